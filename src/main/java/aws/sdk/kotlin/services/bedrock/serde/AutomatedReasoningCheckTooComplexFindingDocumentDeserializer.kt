/*
 * Reads a too-complex finding object that has no recognized fields. Every key is skipped, and the
 * empty builder goes through correctErrors and build.
 */
package aws.sdk.kotlin.services.bedrock.serde

import aws.sdk.kotlin.services.bedrock.model.AutomatedReasoningCheckTooComplexFinding
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor

internal fun deserializeAutomatedReasoningCheckTooComplexFindingDocument(deserializer: Deserializer): AutomatedReasoningCheckTooComplexFinding {
    val result = AutomatedReasoningCheckTooComplexFinding.Builder()
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    }
    // The object is still walked key by key so its contents are consumed. For example, {"a":1}
    // reaches skipValue once, then null ends the loop.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    result.correctErrors()
    return result.build()
}
