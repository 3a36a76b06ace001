/*
 * Gives a filter field a callable of the (Serializer, FilterAttribute) shape, which writes the
 * attribute through serializeFilterAttributeDocument.
 */
package aws.sdk.kotlin.services.bedrock.serde

import aws.sdk.kotlin.services.bedrock.model.FilterAttribute
import aws.smithy.kotlin.runtime.serde.Serializer

/**
 * Forwards both arguments to serializeFilterAttributeDocument in the same order.
 */
internal object RetrievalFilterDocumentSerializerSerializeRetrievalFilterDocumentClosure1x6 : (Serializer, FilterAttribute) -> Unit {
  override fun invoke(serializer: Serializer, input: FilterAttribute) {
    // Nothing here catches errors, so serializer failures reach the caller unchanged.
    serializeFilterAttributeDocument(serializer, input)
  }
}
