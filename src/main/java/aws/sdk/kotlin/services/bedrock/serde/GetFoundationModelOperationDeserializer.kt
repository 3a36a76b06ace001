/*
 * Turns the HTTP response for one foundation model into a GetFoundationModelResponse, or throws.
 * The class sends a failing status to throwGetFoundationModelError, which maps the restJson1 error
 * code to an exception. A successful body goes to deserializeGetFoundationModelOperationBody. Its
 * only field, modelDetails, is handed to the FoundationModelDetails document reader.
 */
package aws.sdk.kotlin.services.bedrock.serde

import aws.sdk.kotlin.services.bedrock.model.BedrockException
import aws.sdk.kotlin.services.bedrock.model.GetFoundationModelResponse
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

internal class GetFoundationModelOperationDeserializer : HttpDeserializer.NonStreaming<GetFoundationModelResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetFoundationModelResponse {
        // The error function never returns, so the builder is only made for a success status.
        if (!call.response.status.isSuccess()) throwGetFoundationModelError(context, call, payload)
        val builder = GetFoundationModelResponse.Builder()
        // With no payload, modelDetails stays unset and the response is still built.
        payload?.let { deserializeGetFoundationModelOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Always throws: the codes it knows map to their own exception types, any other code becomes a
 * generic BedrockException.
 */
internal fun throwGetFoundationModelError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The response is paired with the bytes already read, so the error deserializers can read the
    // body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // An unreadable error body becomes a BedrockException that keeps the original exception as its
    // cause and has no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = BedrockException("Failed to parse response as 'restJson1' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }

    // An exact string match picks the exception type; an unknown or absent code falls back to
    // BedrockException with the parsed message.
    val e = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> BedrockException(errorDetails.message)
    }

    // Both exits from this function attach metadata before throwing: here with details, in the
    // catch above without them.
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeGetFoundationModelOperationBody(builder: GetFoundationModelResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Any top-level key other than "modelDetails" is skipped by the loop below.
    val MODELDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("modelDetails"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MODELDETAILS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested reader takes the shared deserializer and consumes the whole
                // modelDetails object before the next key is read.
                MODELDETAILS_DESCRIPTOR.index -> builder.modelDetails = deserializeFoundationModelDetailsDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
