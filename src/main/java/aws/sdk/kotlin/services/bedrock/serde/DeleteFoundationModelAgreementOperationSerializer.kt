/*
 * Builds the request that deletes a foundation model agreement. It is sent as a POST to a fixed
 * path, and the model id travels in a one-key JSON body, not in the URL.
 */
package aws.sdk.kotlin.services.bedrock.serde

import aws.sdk.kotlin.services.bedrock.model.DeleteFoundationModelAgreementRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Builds POST /delete-foundation-model-agreement with the model id in a JSON body.
 */
internal class DeleteFoundationModelAgreementOperationSerializer : HttpSerializer.NonStreaming<DeleteFoundationModelAgreementRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteFoundationModelAgreementRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url {
            path.encodedSegments {
                add(PercentEncoding.path.encode("delete-foundation-model-agreement"))
            }
        }
        // Content-Type is set on every request, even when the body ends up with no keys.
        headers["Content-Type"] = "application/json"
        body = serializeDeleteFoundationModelAgreementOperationBody(context, input)
    }
}

/**
 * Writes a JSON object with a single modelId key. A null modelId gives an empty object {}, but the
 * body is still attached.
 */
private fun serializeDeleteFoundationModelAgreementOperationBody(context: ExecutionContext, input: DeleteFoundationModelAgreementRequest): ByteArray {
    val serializer = JsonSerializer()
    val MODELID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("modelId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MODELID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // For a modelId of "m1" the body is {"modelId":"m1"}.
        input.modelId?.let { field(MODELID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
