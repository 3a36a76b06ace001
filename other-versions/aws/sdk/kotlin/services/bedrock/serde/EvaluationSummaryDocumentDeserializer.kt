/*
 * Reads one JSON object into an EvaluationSummary by taking its keys in whatever order they arrive
 * and writing each recognized one into a builder. The field descriptors are created on each call
 * and registered in OBJ_DESCRIPTOR. The indexes from that registration are what findNextFieldIndex
 * returns and what the when branches match against. Scalars are assigned directly, and enums go
 * through each type's fromValue. The nested inference summary is handed to its own document
 * deserializer, and the five lists are filled element by element. The builder is corrected and
 * built only after the end of the object is reached.
 */
package aws.sdk.kotlin.services.bedrock.serde

import aws.sdk.kotlin.services.bedrock.model.ApplicationType
import aws.sdk.kotlin.services.bedrock.model.EvaluationJobStatus
import aws.sdk.kotlin.services.bedrock.model.EvaluationJobType
import aws.sdk.kotlin.services.bedrock.model.EvaluationSummary
import aws.sdk.kotlin.services.bedrock.model.EvaluationTaskType
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeEvaluationSummaryDocument(deserializer: Deserializer): EvaluationSummary {
    val builder = EvaluationSummary.Builder()
    val APPLICATIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("applicationType"))
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationTime"))
    val CUSTOMMETRICSEVALUATORMODELIDENTIFIERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("customMetricsEvaluatorModelIdentifiers"))
    val EVALUATIONTASKTYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("evaluationTaskTypes"))
    val EVALUATORMODELIDENTIFIERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("evaluatorModelIdentifiers"))
    val INFERENCECONFIGSUMMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("inferenceConfigSummary"))
    val JOBARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobArn"))
    val JOBNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobName"))
    val JOBTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("jobType"))
    val MODELIDENTIFIERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("modelIdentifiers"))
    val RAGIDENTIFIERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ragIdentifiers"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    // The indexes compared in the loop below come from this registration, so a new field needs
    // both a descriptor added here and a matching branch.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPLICATIONTYPE_DESCRIPTOR)
        field(CREATIONTIME_DESCRIPTOR)
        field(CUSTOMMETRICSEVALUATORMODELIDENTIFIERS_DESCRIPTOR)
        field(EVALUATIONTASKTYPES_DESCRIPTOR)
        field(EVALUATORMODELIDENTIFIERS_DESCRIPTOR)
        field(INFERENCECONFIGSUMMARY_DESCRIPTOR)
        field(JOBARN_DESCRIPTOR)
        field(JOBNAME_DESCRIPTOR)
        field(JOBTYPE_DESCRIPTOR)
        field(MODELIDENTIFIERS_DESCRIPTOR)
        field(RAGIDENTIFIERS_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops until findNextFieldIndex returns null for the end of the object; a key repeated in
        // the input overwrites the builder value set earlier.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The enum arrives as a JSON string and is converted by ApplicationType.fromValue;
                // jobType and status follow the same pattern.
                APPLICATIONTYPE_DESCRIPTOR.index -> builder.applicationType = ApplicationType.fromValue(deserializeString())
                // The timestamp is read as an ISO 8601 string, not as epoch seconds.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.ISO_8601)
                CUSTOMMETRICSEVALUATORMODELIDENTIFIERS_DESCRIPTOR.index -> builder.customMetricsEvaluatorModelIdentifiers = deserializer.deserializeList(CUSTOMMETRICSEVALUATORMODELIDENTIFIERS_DESCRIPTOR) {
                    val col0 = mutableListOf<kotlin.String>()
                    while (hasNextElement()) {
                        // A JSON null inside the list aborts the whole read with
                        // DeserializationException instead of storing a null element, so ["a",
                        // null] throws after "a" has been added.
                        val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'customMetricsEvaluatorModelIdentifiers'.")
                        col0.add(el0)
                    }
                    col0
                }
                EVALUATIONTASKTYPES_DESCRIPTOR.index -> builder.evaluationTaskTypes = deserializer.deserializeList(EVALUATIONTASKTYPES_DESCRIPTOR) {
                    val col0 = mutableListOf<EvaluationTaskType>()
                    while (hasNextElement()) {
                        // The same null-element rule applies, and each string is converted through
                        // EvaluationTaskType.fromValue before it is added.
                        val el0 = if (nextHasValue()) EvaluationTaskType.fromValue(deserializeString()) else throw DeserializationException("Invalid server response, missing required field from 'evaluationTaskTypes'.")
                        col0.add(el0)
                    }
                    col0
                }
                EVALUATORMODELIDENTIFIERS_DESCRIPTOR.index -> builder.evaluatorModelIdentifiers = deserializer.deserializeList(EVALUATORMODELIDENTIFIERS_DESCRIPTOR) {
                    val col0 = mutableListOf<kotlin.String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'evaluatorModelIdentifiers'.")
                        col0.add(el0)
                    }
                    col0
                }
                // Passes the same deserializer to the nested struct's function, which consumes the
                // whole inner object before this loop asks for the next key.
                INFERENCECONFIGSUMMARY_DESCRIPTOR.index -> builder.inferenceConfigSummary = deserializeEvaluationInferenceConfigSummaryDocument(deserializer)
                JOBARN_DESCRIPTOR.index -> builder.jobArn = deserializeString()
                JOBNAME_DESCRIPTOR.index -> builder.jobName = deserializeString()
                JOBTYPE_DESCRIPTOR.index -> builder.jobType = EvaluationJobType.fromValue(deserializeString())
                MODELIDENTIFIERS_DESCRIPTOR.index -> builder.modelIdentifiers = deserializer.deserializeList(MODELIDENTIFIERS_DESCRIPTOR) {
                    val col0 = mutableListOf<kotlin.String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'modelIdentifiers'.")
                        col0.add(el0)
                    }
                    col0
                }
                RAGIDENTIFIERS_DESCRIPTOR.index -> builder.ragIdentifiers = deserializer.deserializeList(RAGIDENTIFIERS_DESCRIPTOR) {
                    val col0 = mutableListOf<kotlin.String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'ragIdentifiers'.")
                        col0.add(el0)
                    }
                    col0
                }
                STATUS_DESCRIPTOR.index -> builder.status = EvaluationJobStatus.fromValue(deserializeString())
                // Null ends the struct read, while any other index with no branch above, such as
                // an unrecognized key, falls to skipValue and is discarded.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after every key has been read and before build(), so it sees the final field values.
    builder.correctErrors()
    return builder.build()
}
