/*
 * Reads a JSON object holding a policyScenarios array into an AutomatedReasoningPolicyScenarios
 * value. Each array element is handed to deserializeAutomatedReasoningPolicyScenarioDocument on
 * the same deserializer, so that element's fields are consumed in place before the loop asks for
 * the next one. Unknown keys are skipped, and the builder is finished once the object ends.
 */
package aws.sdk.kotlin.services.bedrock.serde

import aws.sdk.kotlin.services.bedrock.model.AutomatedReasoningPolicyScenario
import aws.sdk.kotlin.services.bedrock.model.AutomatedReasoningPolicyScenarios
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAutomatedReasoningPolicyScenariosDocument(deserializer: Deserializer): AutomatedReasoningPolicyScenarios {
    val builder = AutomatedReasoningPolicyScenarios.Builder()
    val POLICYSCENARIOS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("policyScenarios"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(POLICYSCENARIOS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // An empty array yields an empty list, while a missing key leaves policyScenarios
                // unset on the builder.
                POLICYSCENARIOS_DESCRIPTOR.index -> builder.policyScenarios = deserializer.deserializeList(POLICYSCENARIOS_DESCRIPTOR) {
                    val col0 = mutableListOf<AutomatedReasoningPolicyScenario>()
                    while (hasNextElement()) {
                        // A null entry throws rather than being dropped, so one null among three
                        // scenarios fails the whole response.
                        val el0 = if (nextHasValue()) {
                            deserializeAutomatedReasoningPolicyScenarioDocument(deserializer)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'policyScenarios'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                // findNextFieldIndex returns null once the object is exhausted, which ends the
                // loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
