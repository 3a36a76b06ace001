/*
 * Builds the HTTP request that creates a model invocation job. The serializer class sets the
 * method, path and JSON content type, then takes its body from
 * serializeCreateModelInvocationJobOperationBody. That function writes each set field of the
 * request as a JSON key and hands the nested input, output, VPC and tag values to their own
 * document serializers. The body function reads the execution context only to make a client token
 * when the request has none.
 */
package aws.sdk.kotlin.services.bedrock.serde

import aws.sdk.kotlin.services.bedrock.model.CreateModelInvocationJobRequest
import aws.sdk.kotlin.services.bedrock.model.ModelInvocationJobInputDataConfig
import aws.sdk.kotlin.services.bedrock.model.ModelInvocationJobOutputDataConfig
import aws.sdk.kotlin.services.bedrock.model.ModelInvocationType
import aws.sdk.kotlin.services.bedrock.model.VpcConfig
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
 * Builds POST /model-invocation-job with the JSON body from serializeCreateModelInvocationJobOperationBody.
 */
internal class CreateModelInvocationJobOperationSerializer : HttpSerializer.NonStreaming<CreateModelInvocationJobRequest> {
    /**
     * Only the method, path, content type and body are set here; the host is left for the client
     * to add.
     */
    override fun serialize(context: ExecutionContext, input: CreateModelInvocationJobRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url {
            path.encodedSegments {
                // The literal holds no characters that need escaping, so the single segment is
                // sent as written.
                add(PercentEncoding.path.encode("model-invocation-job"))
            }
        }
        headers["Content-Type"] = "application/json"
        body = serializeCreateModelInvocationJobOperationBody(context, input)
    }
}

internal fun serializeCreateModelInvocationJobOperationBody(context: ExecutionContext, input: CreateModelInvocationJobRequest): ByteArray {
    val serializer = JsonSerializer()
    // Each descriptor pairs a JSON key with its value kind, and the field calls below write the
    // key through it.
    val CLIENTREQUESTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientRequestToken"))
    val INPUTDATACONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("inputDataConfig"))
    val JOBNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobName"))
    val MODELID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("modelId"))
    val MODELINVOCATIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("modelInvocationType"))
    val OUTPUTDATACONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("outputDataConfig"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tags"))
    val TIMEOUTDURATIONINHOURS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("timeoutDurationInHours"))
    val VPCCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("vpcConfig"))
    // Registration order sets the indices, from 0 for clientRequestToken up to 9 for vpcConfig.
    // The key order in the JSON comes from the field calls inside serializeStruct.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTREQUESTTOKEN_DESCRIPTOR)
        field(INPUTDATACONFIG_DESCRIPTOR)
        field(JOBNAME_DESCRIPTOR)
        field(MODELID_DESCRIPTOR)
        field(MODELINVOCATIONTYPE_DESCRIPTOR)
        field(OUTPUTDATACONFIG_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(TIMEOUTDURATIONINHOURS_DESCRIPTOR)
        field(VPCCONFIG_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A missing client token is replaced by one from the context's idempotency token provider
        input.clientRequestToken?.let { field(CLIENTREQUESTTOKEN_DESCRIPTOR, it) } ?: field(CLIENTREQUESTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
        input.inputDataConfig?.let { field(INPUTDATACONFIG_DESCRIPTOR, it, ::serializeModelInvocationJobInputDataConfigDocument) }
        input.jobName?.let { field(JOBNAME_DESCRIPTOR, it) }
        input.modelId?.let { field(MODELID_DESCRIPTOR, it) }
        // The enum is written through its value property as a plain string.
        input.modelInvocationType?.let { field(MODELINVOCATIONTYPE_DESCRIPTOR, it.value) }
        input.outputDataConfig?.let { field(OUTPUTDATACONFIG_DESCRIPTOR, it, ::serializeModelInvocationJobOutputDataConfigDocument) }
        input.roleArn?.let { field(ROLEARN_DESCRIPTOR, it) }
        // Only a null list is left out. An empty list still writes an empty "tags" array, and each
        // element goes through serializeTagDocument.
        if (input.tags != null) {
            listField(TAGS_DESCRIPTOR) {
                for (el in input.tags) {
                    serializeSdkSerializable(asSdkSerializable(el, ::serializeTagDocument))
                }
            }
        }
        // A null timeout leaves the key out rather than writing zero.
        input.timeoutDurationInHours?.let { field(TIMEOUTDURATIONINHOURS_DESCRIPTOR, it) }
        input.vpcConfig?.let { field(VPCCONFIG_DESCRIPTOR, it, ::serializeVpcConfigDocument) }
    }
    // Keys whose input is null never appear. A request with only jobName set gives a body holding
    // jobName plus a generated clientRequestToken.
    return serializer.toByteArray()
}
