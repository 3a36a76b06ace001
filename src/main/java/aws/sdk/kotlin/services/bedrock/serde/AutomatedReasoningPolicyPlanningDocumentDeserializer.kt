/*
 * Reads an AutomatedReasoningPolicyPlanning from a JSON object while recognising no keys, so every
 * key is skipped and the builder is built with nothing set.
 */
package aws.sdk.kotlin.services.bedrock.serde

import aws.sdk.kotlin.services.bedrock.model.AutomatedReasoningPolicyPlanning
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor

internal fun deserializeAutomatedReasoningPolicyPlanningDocument(deserializer: Deserializer): AutomatedReasoningPolicyPlanning {
    val builder = AutomatedReasoningPolicyPlanning.Builder()
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Since no field is registered, only the end of the object stops the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.correctErrors().build()
}
