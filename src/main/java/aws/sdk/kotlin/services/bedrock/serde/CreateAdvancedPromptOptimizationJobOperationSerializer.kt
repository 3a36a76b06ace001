/*
 * Turns a CreateAdvancedPromptOptimizationJobRequest into an HTTP request. The serializer class
 * sets the method, path and content type, then hands the input to a private function that writes
 * the JSON body. That function declares one field descriptor per JSON member and groups them into
 * an object descriptor. It then writes each non-null member into one JSON object, with nested
 * structures and list elements written by their own document serializers.
 */
package aws.sdk.kotlin.services.bedrock.serde

import aws.sdk.kotlin.services.bedrock.model.CreateAdvancedPromptOptimizationJobRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Builds POST /advanced-prompt-optimization-jobs with the JSON body below.
 */
internal class CreateAdvancedPromptOptimizationJobOperationSerializer : HttpSerializer.NonStreaming<CreateAdvancedPromptOptimizationJobRequest> {
    /**
     * The execution context is passed through to the body writer, which needs it to generate a
     * client token when the input has none.
     */
    override fun serialize(context: ExecutionContext, input: CreateAdvancedPromptOptimizationJobRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url {
            path.encodedSegments {
                // Added through encodedSegments, so the literal is percent-encoded first and the
                // path ends up as exactly one segment.
                add(PercentEncoding.path.encode("advanced-prompt-optimization-jobs"))
            }
        }
        // The body always holds at least clientToken, since a token is generated when none is
        // given, so it is never empty.
        headers["Content-Type"] = "application/json"
        body = serializeCreateAdvancedPromptOptimizationJobOperationBody(context, input)
    }
}

private fun serializeCreateAdvancedPromptOptimizationJobOperationBody(context: ExecutionContext, input: CreateAdvancedPromptOptimizationJobRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are rebuilt on every call. Their serial kind picks a string, nested object
    // or array, and the JSON name gives the key.
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientToken"))
    val ENCRYPTIONKEYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("encryptionKeyArn"))
    val INPUTCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("inputConfig"))
    val JOBDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobDescription"))
    val JOBNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobName"))
    val MODELCONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("modelConfigurations"))
    val OUTPUTCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("outputConfig"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTTOKEN_DESCRIPTOR)
        field(ENCRYPTIONKEYARN_DESCRIPTOR)
        field(INPUTCONFIG_DESCRIPTOR)
        field(JOBDESCRIPTION_DESCRIPTOR)
        field(JOBNAME_DESCRIPTOR)
        field(MODELCONFIGURATIONS_DESCRIPTOR)
        field(OUTPUTCONFIG_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    // Members are written in the order below, and a null member is omitted rather than written as
    // JSON null.
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // a missing client token is filled in from the context's idempotency token provider
        input.clientToken?.let { field(CLIENTTOKEN_DESCRIPTOR, it) } ?: field(CLIENTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
        input.encryptionKeyArn?.let { field(ENCRYPTIONKEYARN_DESCRIPTOR, it) }
        input.inputConfig?.let { field(INPUTCONFIG_DESCRIPTOR, it, ::serializeAdvancedPromptOptimizationInputConfigDocument) }
        input.jobDescription?.let { field(JOBDESCRIPTION_DESCRIPTOR, it) }
        input.jobName?.let { field(JOBNAME_DESCRIPTOR, it) }
        // Each element is wrapped so its document serializer writes it as an object inside the
        // array. An empty list still yields an empty array, while a null list omits the key.
        input.modelConfigurations?.let { listField(MODELCONFIGURATIONS_DESCRIPTOR) {
        for (el0 in it) {
            serializeSdkSerializable(asSdkSerializable(el0, ::serializeModelConfigurationDocument))
        }
    } }
        input.outputConfig?.let { field(OUTPUTCONFIG_DESCRIPTOR, it, ::serializeAdvancedPromptOptimizationOutputConfigDocument) }
        input.tags?.let { listField(TAGS_DESCRIPTOR) {
        for (el0 in it) {
            serializeSdkSerializable(asSdkSerializable(el0, ::serializeTagDocument))
        }
    } }
    }.endStruct()
    // The bytes are read only after endStruct has closed the object.
    return serializer.toByteArray()
}
