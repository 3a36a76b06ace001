/*
 * Reads one JSON object into an AutomatedReasoningPolicyUpdateVariableMutation. The single known
 * key "variable" is parsed as a nested struct by the definition-variable deserializer. Every other
 * key is skipped, so unknown members do not fail the read.
 */
package aws.sdk.kotlin.services.bedrock.serde

import aws.sdk.kotlin.services.bedrock.model.AutomatedReasoningPolicyUpdateVariableMutation
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAutomatedReasoningPolicyUpdateVariableMutationDocument(deserializer: Deserializer): AutomatedReasoningPolicyUpdateVariableMutation {
    val builder = AutomatedReasoningPolicyUpdateVariableMutation.Builder()
    val VARIABLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("variable"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(VARIABLE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex gives the index of the matching descriptor, or null once the end
            // of the object is reached, which ends the loop.
            when (findNextFieldIndex()) {
                VARIABLE_DESCRIPTOR.index -> builder.variable = deserializeAutomatedReasoningPolicyDefinitionVariableDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on the builder only after every key has been consumed, and before build.
    builder.correctErrors()
    return builder.build()
}
