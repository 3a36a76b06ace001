/*
 * Turns the HTTP response of the account data-retention lookup into a
 * GetAccountDataRetentionResponse, or into a thrown exception. The deserializer class checks the
 * status first. A failing status goes to throwGetAccountDataRetentionError, which never returns. A
 * successful body goes to deserializeGetAccountDataRetentionOperationBody, which fills the builder
 * the class created. correctErrors and build run only after the body step.
 */
package aws.sdk.kotlin.services.bedrock.serde

import aws.sdk.kotlin.services.bedrock.model.BedrockException
import aws.sdk.kotlin.services.bedrock.model.DataRetentionMode
import aws.sdk.kotlin.services.bedrock.model.GetAccountDataRetentionResponse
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
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal class GetAccountDataRetentionOperationDeserializer : HttpDeserializer.NonStreaming<GetAccountDataRetentionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetAccountDataRetentionResponse {
        // throwGetAccountDataRetentionError returns Nothing, so on a non-success status no builder
        // is created and no body is read.
        if (!call.response.status.isSuccess()) throwGetAccountDataRetentionError(context, call, payload)
        val builder = GetAccountDataRetentionResponse.Builder()
        // A null payload skips parsing and leaves every builder field unset, yet a response is
        // still built.
        payload?.let { deserializeGetAccountDataRetentionOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Always throws: the codes it knows map to their own exception types, any other code becomes a
 * generic BedrockException.
 */
internal fun throwGetAccountDataRetentionError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // Pairs the response with the payload bytes already read; the copied call that carries it is
    // what each per-code deserializer receives.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body itself cannot be parsed, the cause is wrapped in a BedrockException whose
    // metadata gets the response but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = BedrockException("Failed to parse response as 'restJson1' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }

    // The code is matched as an exact string; a null or unlisted code, for example
    // "ConflictException", falls to else and keeps only the parsed message.
    val e = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> BedrockException(errorDetails.message)
    }

    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeGetAccountDataRetentionOperationBody(builder: GetAccountDataRetentionResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are rebuilt on each call; findNextFieldIndex maps the JSON keys "mode" and
    // "updatedAt" to their indexes.
    val MODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("mode"))
    val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updatedAt"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MODE_DESCRIPTOR)
        field(UPDATEDAT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // {"mode":…,"other":1} sets mode and skips other; a repeated key overwrites the
            // earlier value, and null marks the end of the object.
            when (findNextFieldIndex()) {
                MODE_DESCRIPTOR.index -> builder.mode = DataRetentionMode.fromValue(deserializeString())
                // updatedAt is read as an ISO 8601 string, not as epoch seconds.
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.ISO_8601)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
