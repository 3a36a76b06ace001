/*
 * Builds an AutomatedReasoningPolicyAnnotatedLine from a JSON object. It reads "lineNumber" as an
 * integer and "lineText" as a string into a builder. Any other key is skipped. The builder's
 * correctErrors runs only after the whole object has been consumed, and then build produces the
 * result.
 */
package aws.sdk.kotlin.services.bedrock.serde

import aws.sdk.kotlin.services.bedrock.model.AutomatedReasoningPolicyAnnotatedLine
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAutomatedReasoningPolicyAnnotatedLineDocument(deserializer: Deserializer):AutomatedReasoningPolicyAnnotatedLine {
    val builder = AutomatedReasoningPolicyAnnotatedLine.Builder()

    val LINENUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("lineNumber"))
    val LINETEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("lineText"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LINENUMBER_DESCRIPTOR)
        field(LINETEXT_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while(true) {
            when (findNextFieldIndex()) {
                LINENUMBER_DESCRIPTOR.index -> builder.lineNumber = deserializeInt()
                LINETEXT_DESCRIPTOR.index -> builder.lineText = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after the loop ends, so it sees every field that was set from the object.
    builder.correctErrors()
    return builder.build()
}
