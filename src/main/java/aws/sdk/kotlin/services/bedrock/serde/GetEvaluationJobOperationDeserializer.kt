/*
 * Turns the HTTP response of a GetEvaluationJob call into a GetEvaluationJobResponse, or throws an
 * exception for a failed call. deserialize checks the status first: a failure goes to
 * throwGetEvaluationJobError, which reads the restJson1 error body and picks an exception by error
 * code. On success, deserializeGetEvaluationJobOperationBody walks the JSON object key by key and
 * sets matching builder fields. Nested structures are handed to their own document deserializers.
 * The builder is then corrected and built.
 */
package aws.sdk.kotlin.services.bedrock.serde

import aws.sdk.kotlin.services.bedrock.model.ApplicationType
import aws.sdk.kotlin.services.bedrock.model.BedrockException
import aws.sdk.kotlin.services.bedrock.model.EvaluationJobStatus
import aws.sdk.kotlin.services.bedrock.model.EvaluationJobType
import aws.sdk.kotlin.services.bedrock.model.GetEvaluationJobResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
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

internal class GetEvaluationJobOperationDeserializer : HttpDeserializer.NonStreaming<GetEvaluationJobResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetEvaluationJobResponse {
        // throwGetEvaluationJobError returns Nothing, so on a non-success status control leaves by
        // exception and no builder is made.
        if (!call.response.status.isSuccess()) throwGetEvaluationJobError(context, call, payload)
        val builder = GetEvaluationJobResponse.Builder()
        // A null payload is not an error; the response is then built with no body fields set.
        payload?.let { deserializeGetEvaluationJobOperationBody(builder, it) }
        // correctErrors runs after the body is read and before build, so it sees whatever the body
        // did or did not fill in.
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Its Nothing return type means every path ends in a throw, including failure to parse the error
 * body itself.
 */
internal fun throwGetEvaluationJobError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // re-attach the already read payload to the response
    val wrappedResponse = call.response.withPayload(payload)
    // wrappedCall is what the per-code deserializers receive, so they read the re-attached body
    // rather than the original response.
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the body can't be read as a restJson1 error, a generic BedrockException wraps the parse
    // failure; its metadata gets the response but null error details, since none were parsed.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val message = "Failed to parse response as 'restJson1' error"
        val e = BedrockException(message, ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }

    // The code must match exactly: "ThrottlingException" selects ThrottlingExceptionDeserializer,
    // while any other or unexpected code falls to a plain BedrockException carrying the parsed
    // message.
    val e = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> BedrockException(errorDetails.message)
    }

    // This runs after whichever branch built e, so both modeled and fallback exceptions carry the
    // response and parsed error details.
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}

/**
 * Fills builder from a JSON object body, one field per recognised key; fields whose keys are
 * absent stay unset.
 */
internal fun deserializeGetEvaluationJobOperationBody(builder: GetEvaluationJobResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Each descriptor pairs a JSON key with its kind; registering it in OBJ_DESCRIPTOR below is
    // what lets findNextFieldIndex report its index for the when branches.
    val APPLICATIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("applicationType"))
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationTime"))
    val CUSTOMERENCRYPTIONKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("customerEncryptionKeyId"))
    val EVALUATIONCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("evaluationConfig"))
    val FAILUREMESSAGES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("failureMessages"))
    val INFERENCECONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("inferenceConfig"))
    val JOBARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobArn"))
    val JOBDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobDescription"))
    val JOBNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobName"))
    val JOBTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("jobType"))
    val LASTMODIFIEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastModifiedTime"))
    val OUTPUTDATACONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("outputDataConfig"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPLICATIONTYPE_DESCRIPTOR)
        field(CREATIONTIME_DESCRIPTOR)
        field(CUSTOMERENCRYPTIONKEYID_DESCRIPTOR)
        field(EVALUATIONCONFIG_DESCRIPTOR)
        field(FAILUREMESSAGES_DESCRIPTOR)
        field(INFERENCECONFIG_DESCRIPTOR)
        field(JOBARN_DESCRIPTOR)
        field(JOBDESCRIPTION_DESCRIPTOR)
        field(JOBNAME_DESCRIPTOR)
        field(JOBTYPE_DESCRIPTOR)
        field(LASTMODIFIEDTIME_DESCRIPTOR)
        field(OUTPUTDATACONFIG_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads keys until findNextFieldIndex returns null at the end of the object; keys with no
        // descriptor reach else and skipValue, so unknown fields don't break parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Enums arrive as JSON strings and are mapped through fromValue.
                APPLICATIONTYPE_DESCRIPTOR.index -> builder.applicationType = ApplicationType.fromValue(deserializeString())
                // Both timestamps are read as ISO 8601 text, not as epoch numbers.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.ISO_8601)
                CUSTOMERENCRYPTIONKEYID_DESCRIPTOR.index -> builder.customerEncryptionKeyId = deserializeString()
                // The nested helpers get the whole deserializer so they read the nested object at
                // the current position.
                EVALUATIONCONFIG_DESCRIPTOR.index -> builder.evaluationConfig = deserializeEvaluationConfigDocument(deserializer)
                // A new list is built per occurrence; for example ["a", null, "b"] yields a list
                // of two strings, "a" and "b".
                FAILUREMESSAGES_DESCRIPTOR.index -> builder.failureMessages = deserializer.deserializeList(FAILUREMESSAGES_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // null elements are consumed and skipped
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            deserializeNull()
                            continue
                        }
                        col0.add(el0)
                    }
                    col0
                }
                INFERENCECONFIG_DESCRIPTOR.index -> builder.inferenceConfig = deserializeEvaluationInferenceConfigDocument(deserializer)
                JOBARN_DESCRIPTOR.index -> builder.jobArn = deserializeString()
                JOBDESCRIPTION_DESCRIPTOR.index -> builder.jobDescription = deserializeString()
                JOBNAME_DESCRIPTOR.index -> builder.jobName = deserializeString()
                JOBTYPE_DESCRIPTOR.index -> builder.jobType = EvaluationJobType.fromValue(deserializeString())
                LASTMODIFIEDTIME_DESCRIPTOR.index -> builder.lastModifiedTime = deserializeInstant(TimestampFormat.ISO_8601)
                OUTPUTDATACONFIG_DESCRIPTOR.index -> builder.outputDataConfig = deserializeEvaluationOutputDataConfigDocument(deserializer)
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = EvaluationJobStatus.fromValue(deserializeString())
                // null means no more keys remain in this object.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
