/*
 * Builds the HTTP request that creates a prompt router. serialize sets the method, path and JSON
 * content type, then passes the whole input to serializeCreatePromptRouterOperationBody. That
 * function writes one JSON object whose keys come from the descriptors declared inside it, and
 * separate document serializers write the nested values.
 */
package aws.sdk.kotlin.services.bedrock.serde

import aws.sdk.kotlin.services.bedrock.model.CreatePromptRouterRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Builds POST /prompt-routers with the JSON body below.
 */
internal class CreatePromptRouterOperationSerializer : HttpSerializer.NonStreaming<CreatePromptRouterRequest> {
    override fun serialize(context: ExecutionContext, input: CreatePromptRouterRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url {
            path.encodedSegments {
                add(PercentEncoding.path.encode("prompt-routers"))
            }
        }
        headers["Content-Type"] = "application/json"
        body = serializeCreatePromptRouterOperationBody(context, input)
    }
}

/**
 * Only keys registered in OBJ_DESCRIPTOR can be written, and each member that is null is left out
 * of the object apart from the client token.
 */
private fun serializeCreatePromptRouterOperationBody(context: ExecutionContext, input: CreatePromptRouterRequest): ByteArray {
    val serializer = JsonSerializer()
    val CLIENTREQUESTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientRequestToken"))
    val FALLBACKMODEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("fallbackModel"))
    val MODELS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("models"))
    val PROMPTROUTERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("promptRouterName"))
    val ROUTINGCRITERIA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("routingCriteria"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTREQUESTTOKEN_DESCRIPTOR)
        field(FALLBACKMODEL_DESCRIPTOR)
        field(MODELS_DESCRIPTOR)
        field(PROMPTROUTERNAME_DESCRIPTOR)
        field(ROUTINGCRITERIA_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The elvis branch runs only when clientRequestToken is null, so every body carries a
        // token: either the caller's or one generated by the context's idempotency token provider.
        input.clientRequestToken?.let { field(CLIENTREQUESTTOKEN_DESCRIPTOR, it) } ?: field(CLIENTREQUESTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
        input.fallbackModel?.let { field(FALLBACKMODEL_DESCRIPTOR, it, ::serializePromptRouterTargetModelDocument) }
        // A null models list leaves the key out, while an empty list still writes "models": [].
        input.models?.let { listField(MODELS_DESCRIPTOR) {
            for (el0 in it) {
                // Each entry uses the same document serializer as fallbackModel, and entries are
                // written in list order.
                serializeSdkSerializable(asSdkSerializable(el0, ::serializePromptRouterTargetModelDocument))
            }
        } }
        input.promptRouterName?.let { field(PROMPTROUTERNAME_DESCRIPTOR, it) }
        input.routingCriteria?.let { field(ROUTINGCRITERIA_DESCRIPTOR, it, ::serializeRoutingCriteriaDocument) }
    }
    return serializer.toByteArray()
}
