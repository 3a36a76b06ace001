/*
 * Converts the HTTP reply to a guardrail deletion into either an empty DeleteGuardrailResponse or
 * a thrown exception. Success ignores the body. Failure goes through throwDeleteGuardrailError,
 * which reads the error code, lets a per-code deserializer build the exception, and then throws it
 * with metadata attached.
 */
package aws.sdk.kotlin.services.bedrock.serde

import aws.sdk.kotlin.services.bedrock.model.BedrockException
import aws.sdk.kotlin.services.bedrock.model.DeleteGuardrailResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteGuardrailOperationDeserializer : HttpDeserializer.NonStreaming<DeleteGuardrailResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteGuardrailResponse {
        if (!call.response.status.isSuccess()) throwDeleteGuardrailError(context, call, payload)
        val builder = DeleteGuardrailResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Always throws: the codes it knows map to their own exception types, any other code becomes a
 * generic BedrockException.
 */
internal fun throwDeleteGuardrailError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // call.copy replaces only the response, so the rest of the call is kept and the exception
    // deserializers see the wrapped response.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A parsing failure is rethrown as a BedrockException, with the original exception as its
        // cause.
        val e = BedrockException("Failed to parse response as 'restJson1' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }

    // Codes are matched as exact strings. An unlisted code yields a BedrockException built from
    // the parsed message alone.
    val e = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> BedrockException(errorDetails.message)
    }

    // Metadata is set on whichever exception was chosen, just before it is thrown.
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}
