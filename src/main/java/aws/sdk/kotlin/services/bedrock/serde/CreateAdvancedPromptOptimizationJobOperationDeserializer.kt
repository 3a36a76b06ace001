/*
 * Turns the HTTP response of the create-advanced-prompt-optimization-job call into either a
 * response object or a thrown exception. deserialize checks the status first. A failure status
 * hands control to the error function, which never returns, so the rest of deserialize runs only
 * on success. On success the JSON body, when present, fills jobArn in a fresh builder, and then
 * correctErrors and build run in that order.
 */
package aws.sdk.kotlin.services.bedrock.serde

import aws.sdk.kotlin.services.bedrock.model.BedrockException
import aws.sdk.kotlin.services.bedrock.model.CreateAdvancedPromptOptimizationJobResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class CreateAdvancedPromptOptimizationJobOperationDeserializer : HttpDeserializer.NonStreaming<CreateAdvancedPromptOptimizationJobResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateAdvancedPromptOptimizationJobResponse {
        if (!call.response.status.isSuccess()) throwCreateAdvancedPromptOptimizationJobError(context, call, payload)
        val builder = CreateAdvancedPromptOptimizationJobResponse.Builder()
        // A null payload skips body parsing, so the builder reaches correctErrors and build with
        // no fields set.
        payload?.let { deserializeCreateAdvancedPromptOptimizationJobOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Always throws: the codes it knows map to their own exception types, any other code becomes a
 * generic BedrockException.
 */
internal fun throwCreateAdvancedPromptOptimizationJobError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // Wraps the response with the payload bytes and copies the call around it. This wrapped call
    // is what the per-code deserializers and setAseErrorMetadata receive.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error code and message cannot be parsed at all, the parsing exception becomes the
    // cause of a generic BedrockException. That exception's metadata gets the response but no
    // error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = BedrockException("Failed to parse response as 'restJson1' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }

    // Matching is on the exact code string. For example, the code "ThrottlingException" yields a
    // ThrottlingException built from the same payload, while an unlisted code yields a
    // BedrockException that carries only the parsed message.
    val e = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> BedrockException(errorDetails.message)
    }

    // Metadata is attached after every branch of the match, so callers can read the response and
    // the parsed error details from any exception thrown here.
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeCreateAdvancedPromptOptimizationJobOperationBody(builder: CreateAdvancedPromptOptimizationJobResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val JOBARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(JOBARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                JOBARN_DESCRIPTOR.index -> builder.jobArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
