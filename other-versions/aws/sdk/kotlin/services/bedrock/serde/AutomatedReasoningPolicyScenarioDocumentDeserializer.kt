/*
 * Reads one JSON object into an AutomatedReasoningPolicyScenario by registering four field
 * descriptors, walking the object's keys, and storing each recognised value on a builder. Keys it
 * does not recognise are skipped, ruleIds is collected element by element, and the builder is
 * finished only after the whole object has been consumed.
 */
package aws.sdk.kotlin.services.bedrock.serde

import aws.sdk.kotlin.services.bedrock.model.AutomatedReasoningCheckResult
import aws.sdk.kotlin.services.bedrock.model.AutomatedReasoningPolicyScenario
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAutomatedReasoningPolicyScenarioDocument(deserializer: Deserializer): AutomatedReasoningPolicyScenario {
    val builder = AutomatedReasoningPolicyScenario.Builder()
    val ALTERNATEEXPRESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("alternateExpression"))
    val EXPECTEDRESULT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("expectedResult"))
    val EXPRESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("expression"))
    val RULEIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ruleIds"))
    // Adding each field here is what lets findNextFieldIndex map a JSON key to the matching
    // descriptor index used in the when below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALTERNATEEXPRESSION_DESCRIPTOR)
        field(EXPECTEDRESULT_DESCRIPTOR)
        field(EXPRESSION_DESCRIPTOR)
        field(RULEIDS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops until findNextFieldIndex returns null at the end of the object; a key that appears
        // twice overwrites the earlier builder value, and a key that never appears leaves that
        // builder member unset.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ALTERNATEEXPRESSION_DESCRIPTOR.index -> builder.alternateExpression = deserializeString()
                EXPECTEDRESULT_DESCRIPTOR.index -> builder.expectedResult = AutomatedReasoningCheckResult.fromValue(deserializeString())
                EXPRESSION_DESCRIPTOR.index -> builder.expression = deserializeString()
                RULEIDS_DESCRIPTOR.index -> builder.ruleIds = deserializer.deserializeList(RULEIDS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    // A null element aborts the whole read: for ["r1", null] the first element is
                    // added, then the second throws DeserializationException and no list is
                    // stored.
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'ruleIds'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after every key has been read, just before build produces the result.
    builder.correctErrors()
    return builder.build()
}
