/*
 * Reads an ambiguous translation finding with two list fields. In "differenceScenarios", each
 * element goes through the same scenario reader used for single scenarios. In "options", each
 * element goes through the translation-option reader. Both lists reject null elements with a
 * DeserializationException that names the field. Both are appended in input order, and each is
 * assigned whole, so a repeated key replaces the earlier list. Unknown keys are skipped, and
 * correctErrors runs on the builder before build.
 */
package aws.sdk.kotlin.services.bedrock.serde

import aws.sdk.kotlin.services.bedrock.model.AutomatedReasoningCheckScenario
import aws.sdk.kotlin.services.bedrock.model.AutomatedReasoningCheckTranslationAmbiguousFinding
import aws.sdk.kotlin.services.bedrock.model.AutomatedReasoningCheckTranslationOption
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAutomatedReasoningCheckTranslationAmbiguousFindingDocument(deserializer: Deserializer): AutomatedReasoningCheckTranslationAmbiguousFinding {
    val result = AutomatedReasoningCheckTranslationAmbiguousFinding.Builder()
    val DIFFERENCESCENARIOS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("differenceScenarios"))
    val OPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("options"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DIFFERENCESCENARIOS_DESCRIPTOR)
        field(OPTIONS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DIFFERENCESCENARIOS_DESCRIPTOR.index -> {
                    // Each element is a full scenario object, so its nested "statements" list is
                    // also checked for null elements. A null statement there fails this entire
                    // finding.
                    result.differenceScenarios = deserializer.deserializeList(DIFFERENCESCENARIOS_DESCRIPTOR) {
                        val col0 = mutableListOf<AutomatedReasoningCheckScenario>()
                        while (hasNextElement()) {
                            // For example, [scenarioA, null] throws at the second element, and
                            // differenceScenarios is never set.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'differenceScenarios'.")
                            val el0 = deserializeAutomatedReasoningCheckScenarioDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                }
                OPTIONS_DESCRIPTOR.index -> {
                    // Elements are added in the order they appear, so options[0] in the result is
                    // the first option in the input.
                    result.options = deserializer.deserializeList(OPTIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<AutomatedReasoningCheckTranslationOption>()
                        while (hasNextElement()) {
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'options'.")
                            val el0 = deserializeAutomatedReasoningCheckTranslationOptionDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                }
                // A null index means the object has no more keys.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    result.correctErrors()
    return result.build()
}
