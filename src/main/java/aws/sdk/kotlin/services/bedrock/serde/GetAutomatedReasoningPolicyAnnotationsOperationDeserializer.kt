/*
 * Turns the HTTP response for a policy build workflow's annotations into a
 * GetAutomatedReasoningPolicyAnnotationsResponse, or throws. A non-success status goes to
 * throwGetAutomatedReasoningPolicyAnnotationsError, which reads the restJson1 error code and
 * throws the exception that matches it. A success body goes to
 * deserializeGetAutomatedReasoningPolicyAnnotationsOperationBody, which fills the class's builder
 * with two strings and a list. Each list element is read by the annotation document reader on the
 * same deserializer.
 */
package aws.sdk.kotlin.services.bedrock.serde

import aws.sdk.kotlin.services.bedrock.model.AutomatedReasoningPolicyAnnotation
import aws.sdk.kotlin.services.bedrock.model.BedrockException
import aws.sdk.kotlin.services.bedrock.model.GetAutomatedReasoningPolicyAnnotationsResponse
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

internal class GetAutomatedReasoningPolicyAnnotationsOperationDeserializer : HttpDeserializer.NonStreaming<GetAutomatedReasoningPolicyAnnotationsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetAutomatedReasoningPolicyAnnotationsResponse {
        // No builder exists yet when this throws, so a failed call leaves nothing half-filled.
        if (!call.response.status.isSuccess()) throwGetAutomatedReasoningPolicyAnnotationsError(context, call, payload)
        val builder = GetAutomatedReasoningPolicyAnnotationsResponse.Builder()
        // A null payload leaves annotations, buildWorkflowId and policyArn unset before
        // correctErrors and build.
        payload?.let { deserializeGetAutomatedReasoningPolicyAnnotationsOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Always throws: the codes it knows map to their own exception types, any other code becomes a
 * generic BedrockException.
 */
internal fun throwGetAutomatedReasoningPolicyAnnotationsError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The copied call carries the payload bytes, and every per-code deserializer below is given
    // that copy.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // A parse failure here is rethrown as a BedrockException with the response attached and no
    // error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = BedrockException("Failed to parse response as 'restJson1' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }

    // Five codes are mapped by exact name; anything else, including a missing code, becomes a
    // BedrockException carrying only the parsed message.
    val e = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> BedrockException(errorDetails.message)
    }

    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeGetAutomatedReasoningPolicyAnnotationsOperationBody(builder: GetAutomatedReasoningPolicyAnnotationsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // annotations is a list field, and the other two are plain strings named by their JSON keys.
    val ANNOTATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("annotations"))
    val BUILDWORKFLOWID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("buildWorkflowId"))
    val POLICYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("policyArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ANNOTATIONS_DESCRIPTOR)
        field(BUILDWORKFLOWID_DESCRIPTOR)
        field(POLICYARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // For [X, null, Y], two annotations are added and the null slot is consumed; []
                // gives an empty list, not an unset field.
                ANNOTATIONS_DESCRIPTOR.index -> builder.annotations = deserializer.deserializeList(ANNOTATIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<AutomatedReasoningPolicyAnnotation>()
                    while (hasNextElement()) {
                        // null elements are consumed and skipped
                        if (!nextHasValue()) {
                            deserializeNull()
                            continue
                        }
                        // The element reader consumes one whole annotation object from the shared
                        // stream before the next hasNextElement check.
                        col0.add(deserializeAutomatedReasoningPolicyAnnotationDocument(deserializer))
                    }
                    col0
                }
                // Unknown keys reach skipValue, and a repeated known key keeps the last value
                // read.
                BUILDWORKFLOWID_DESCRIPTOR.index -> builder.buildWorkflowId = deserializeString()
                POLICYARN_DESCRIPTOR.index -> builder.policyArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
