/*
 * Writes each filter of an OrAll retrieval filter into a list serializer, recursing through the
 * retrieval filter document serializer for every element.
 */
package aws.sdk.kotlin.services.bedrock.serde

import aws.sdk.kotlin.services.bedrock.model.RetrievalFilter
import aws.smithy.kotlin.runtime.serde.ListSerializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable

internal class RetrievalFilterDocumentSerializerSerializeRetrievalFilterDocumentClosure1x13(internal val input: RetrievalFilter) : (ListSerializer) -> Unit {
  override fun invoke(listField: ListSerializer) {
    // Any variant other than OrAll throws ClassCastException here.
    for (el0 in (input as RetrievalFilter.OrAll).value) {
      listField.serializeSdkSerializable(el0.asSdkSerializable(::serializeRetrievalFilterDocument))
    }
  }
}
