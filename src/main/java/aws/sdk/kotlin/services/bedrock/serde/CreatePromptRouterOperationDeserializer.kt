/*
 * Turns the HTTP result of a CreatePromptRouter call into either a CreatePromptRouterResponse or a
 * thrown exception. The deserializer checks the status first and hands any failure to the error
 * function, which parses a restJson1 error body and picks an exception type by error code. A
 * success body is read as one JSON object from which only promptRouterArn is kept. The builder
 * then goes through correctErrors before build.
 */
package aws.sdk.kotlin.services.bedrock.serde

import aws.sdk.kotlin.services.bedrock.model.BedrockException
import aws.sdk.kotlin.services.bedrock.model.CreatePromptRouterResponse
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

class CreatePromptRouterOperationDeserializer : HttpDeserializer.NonStreaming<CreatePromptRouterResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreatePromptRouterResponse {
        val response = call.response
        // The error function returns Nothing, so no builder is made for a failure status.
        if (!response.status.isSuccess()) throwCreatePromptRouterError(context, call, payload)
        val builder = CreatePromptRouterResponse.Builder()
        // A null payload leaves every builder field unset and goes straight on to correctErrors.
        payload?.let { deserializeCreatePromptRouterOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Always throws: the codes it knows map to their own exception types, any other code becomes a
 * generic BedrockException.
 */
internal fun throwCreatePromptRouterError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The wrapped call carries the body bytes already read, so the per-code deserializers and the
    // metadata step can read them again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A body that cannot be parsed as an error becomes a generic BedrockException with the
        // parse failure as its cause and no error details.
        val e = BedrockException("Failed to parse response as 'restJson1' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }

    // For example, the code "ThrottlingException" goes to its own deserializer, while an unlisted
    // code such as "Foo" gives a BedrockException with the parsed message.
    val e = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> BedrockException(errorDetails.message)
    }

    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeCreatePromptRouterOperationBody(builder: CreatePromptRouterResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val PROMPTROUTERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("promptRouterArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PROMPTROUTERARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null at the end of the object, and keys not in the descriptor
        // are skipped, so they never stop parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // If the key is repeated, the last value wins, because each assignment overwrites
                // the one before.
                PROMPTROUTERARN_DESCRIPTOR.index -> builder.promptRouterArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
