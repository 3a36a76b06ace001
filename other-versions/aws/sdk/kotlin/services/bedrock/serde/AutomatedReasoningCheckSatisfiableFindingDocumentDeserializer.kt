/*
 * Reads one JSON object into an AutomatedReasoningCheckSatisfiableFinding. Each key's field index
 * is matched against four struct descriptors, and the value is passed to the nested document
 * reader for that shape. Values are collected on a builder. Keys that match no descriptor are
 * skipped, and reading stops when no next field is found. correctErrors runs on the builder before
 * build.
 */
package aws.sdk.kotlin.services.bedrock.serde

import aws.sdk.kotlin.services.bedrock.model.AutomatedReasoningCheckSatisfiableFinding
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAutomatedReasoningCheckSatisfiableFindingDocument(deserializer: Deserializer): AutomatedReasoningCheckSatisfiableFinding {
    val result = AutomatedReasoningCheckSatisfiableFinding.Builder()
    // The when branches below compare findNextFieldIndex against each descriptor's index, so a
    // descriptor only matches once it is registered in OBJ_DESCRIPTOR.
    val CLAIMSFALSESCENARIO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("claimsFalseScenario"))
    val CLAIMSTRUESCENARIO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("claimsTrueScenario"))
    val LOGICWARNING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("logicWarning"))
    val TRANSLATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("translation"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLAIMSFALSESCENARIO_DESCRIPTOR)
        field(CLAIMSTRUESCENARIO_DESCRIPTOR)
        field(LOGICWARNING_DESCRIPTOR)
        field(TRANSLATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Both scenario fields use the same scenario reader. Each branch assigns rather
                // than merges, so if "claimsFalseScenario" appears twice, the second value
                // replaces the first.
                CLAIMSFALSESCENARIO_DESCRIPTOR.index -> result.claimsFalseScenario = deserializeAutomatedReasoningCheckScenarioDocument(deserializer)
                CLAIMSTRUESCENARIO_DESCRIPTOR.index -> result.claimsTrueScenario = deserializeAutomatedReasoningCheckScenarioDocument(deserializer)
                LOGICWARNING_DESCRIPTOR.index -> result.logicWarning = deserializeAutomatedReasoningCheckLogicWarningDocument(deserializer)
                TRANSLATION_DESCRIPTOR.index -> result.translation = deserializeAutomatedReasoningCheckTranslationDocument(deserializer)
                // A null index ends the object. Any other unmatched index goes to skipValue, so
                // unknown keys are passed over instead of causing a failure.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // This runs only after the whole object is read, so the builder is adjusted with every field
    // already in place before build.
    result.correctErrors()
    return result.build()
}
