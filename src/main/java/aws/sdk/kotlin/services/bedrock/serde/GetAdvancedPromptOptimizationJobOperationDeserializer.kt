/*
 * Turns the HTTP response for one advanced prompt optimization job into a
 * GetAdvancedPromptOptimizationJobResponse, or into a thrown exception. The class sends a
 * non-success status to throwGetAdvancedPromptOptimizationJobError, which parses the error code
 * and throws a matching exception. A successful body goes to
 * deserializeGetAdvancedPromptOptimizationJobOperationBody. That function reads scalar fields
 * directly and hands nested objects and list elements to the per-shape document readers, passing
 * them the same deserializer. The builder is owned by the class and filled in place before
 * correctErrors and build.
 */
package aws.sdk.kotlin.services.bedrock.serde

import aws.sdk.kotlin.services.bedrock.model.AdvancedPromptOptimizationJobStatus
import aws.sdk.kotlin.services.bedrock.model.BedrockException
import aws.sdk.kotlin.services.bedrock.model.GetAdvancedPromptOptimizationJobResponse
import aws.sdk.kotlin.services.bedrock.model.ModelConfiguration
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

internal class GetAdvancedPromptOptimizationJobOperationDeserializer : HttpDeserializer.NonStreaming<GetAdvancedPromptOptimizationJobResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetAdvancedPromptOptimizationJobResponse {
        // Because the error function returns Nothing, the lines below run only for a success
        // status.
        if (!call.response.status.isSuccess()) throwGetAdvancedPromptOptimizationJobError(context, call, payload)
        val builder = GetAdvancedPromptOptimizationJobResponse.Builder()
        // With a null payload, every field stays unset, and build still runs on the empty builder.
        payload?.let { deserializeGetAdvancedPromptOptimizationJobOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Always throws: the codes it knows map to their own exception types, any other code becomes a
 * generic BedrockException.
 */
internal fun throwGetAdvancedPromptOptimizationJobError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The body bytes are attached to a copy of the call, so each error deserializer below sees the
    // same response and payload.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // A body that cannot be read as a restJson1 error gives a BedrockException that keeps the
    // parse failure as its cause; no code lookup happens.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = BedrockException("Failed to parse response as 'restJson1' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }

    // This operation also maps "ResourceNotFoundException"; any other code, or none, yields a
    // plain BedrockException built from the parsed message.
    val e = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> BedrockException(errorDetails.message)
    }

    // Error metadata is attached to whichever exception was chosen, the generic fallback included.
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeGetAdvancedPromptOptimizationJobOperationBody(builder: GetAdvancedPromptOptimizationJobResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Each descriptor pairs a JSON key with a serial kind; registering all eleven in
    // OBJ_DESCRIPTOR lets findNextFieldIndex return a matching index.
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationTime"))
    val ENCRYPTIONKEYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("encryptionKeyArn"))
    val FAILUREMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("failureMessage"))
    val INPUTCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("inputConfig"))
    val JOBARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobArn"))
    val JOBDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobDescription"))
    val JOBNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobName"))
    val JOBSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("jobStatus"))
    val LASTMODIFIEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastModifiedTime"))
    val MODELCONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("modelConfigurations"))
    val OUTPUTCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("outputConfig"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATIONTIME_DESCRIPTOR)
        field(ENCRYPTIONKEYARN_DESCRIPTOR)
        field(FAILUREMESSAGE_DESCRIPTOR)
        field(INPUTCONFIG_DESCRIPTOR)
        field(JOBARN_DESCRIPTOR)
        field(JOBDESCRIPTION_DESCRIPTOR)
        field(JOBNAME_DESCRIPTOR)
        field(JOBSTATUS_DESCRIPTOR)
        field(LASTMODIFIEDTIME_DESCRIPTOR)
        field(MODELCONFIGURATIONS_DESCRIPTOR)
        field(OUTPUTCONFIG_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Each pass reads one key: a known key fills its builder field, an unknown key is
            // skipped with its whole value, and null ends the loop at the close of the object.
            when (findNextFieldIndex()) {
                // Both timestamps are parsed as ISO 8601 strings.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.ISO_8601)
                ENCRYPTIONKEYARN_DESCRIPTOR.index -> builder.encryptionKeyArn = deserializeString()
                FAILUREMESSAGE_DESCRIPTOR.index -> builder.failureMessage = deserializeString()
                // The nested reader is given the shared deserializer, so it consumes the
                // inputConfig object from the current position before the loop asks for the next
                // key.
                INPUTCONFIG_DESCRIPTOR.index -> builder.inputConfig = deserializeAdvancedPromptOptimizationInputConfigDocument(deserializer)
                JOBARN_DESCRIPTOR.index -> builder.jobArn = deserializeString()
                JOBDESCRIPTION_DESCRIPTOR.index -> builder.jobDescription = deserializeString()
                JOBNAME_DESCRIPTOR.index -> builder.jobName = deserializeString()
                // The status arrives as a JSON string and is converted through the enum's
                // fromValue.
                JOBSTATUS_DESCRIPTOR.index -> builder.jobStatus = AdvancedPromptOptimizationJobStatus.fromValue(deserializeString())
                LASTMODIFIEDTIME_DESCRIPTOR.index -> builder.lastModifiedTime = deserializeInstant(TimestampFormat.ISO_8601)
                // An empty array gives an empty list, and [A, null, B] gives a list of two
                // configurations, because the null slot is consumed and dropped.
                MODELCONFIGURATIONS_DESCRIPTOR.index -> builder.modelConfigurations = deserializer.deserializeList(MODELCONFIGURATIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<ModelConfiguration>()
                    while (hasNextElement()) {
                        // null elements are consumed and skipped
                        if (!nextHasValue()) {
                            deserializeNull()
                            continue
                        }
                        // Each element is an object handed to the ModelConfiguration reader on the
                        // shared deserializer.
                        col0.add(deserializeModelConfigurationDocument(deserializer))
                    }
                    col0
                }
                // Read the same way as inputConfig, by a nested reader on the shared stream.
                OUTPUTCONFIG_DESCRIPTOR.index -> builder.outputConfig = deserializeAdvancedPromptOptimizationOutputConfigDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
