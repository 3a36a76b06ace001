/*
 * Wraps serializeFilterAttributeDocument in a stateless singleton so it can be passed wherever a
 * (Serializer, FilterAttribute) -> Unit function is expected.
 */
package aws.sdk.kotlin.services.bedrock.serde

import aws.sdk.kotlin.services.bedrock.model.FilterAttribute
import aws.smithy.kotlin.runtime.serde.Serializer

internal object RetrievalFilterDocumentSerializerSerializeRetrievalFilterDocumentClosure1x9 : (Serializer, FilterAttribute) -> Unit {
  override fun invoke(serializer: Serializer, input: FilterAttribute) {
    serializeFilterAttributeDocument(serializer, input)
  }
}
