/*
 * Stateless singleton that forwards its serializer and filter attribute to
 * serializeFilterAttributeDocument, letting that function be passed as a function value.
 */
package aws.sdk.kotlin.services.bedrock.serde

import aws.sdk.kotlin.services.bedrock.model.FilterAttribute
import aws.smithy.kotlin.runtime.serde.Serializer

internal object RetrievalFilterDocumentSerializerSerializeRetrievalFilterDocumentClosure1x3 : (Serializer, FilterAttribute) -> Unit {
  override fun invoke(serializer: Serializer, input: FilterAttribute) {
    serializeFilterAttributeDocument(serializer, input)
  }
}
