/*
 * Reads a JSON object with the string keys "description", "name" and "newName" into an
 * AutomatedReasoningPolicyUpdateVariableAnnotation. Keys are matched by name, so members may
 * arrive in any order. Unknown keys are skipped, and absent ones leave the matching builder
 * property unset.
 */
package aws.sdk.kotlin.services.bedrock.serde

import aws.sdk.kotlin.services.bedrock.model.AutomatedReasoningPolicyUpdateVariableAnnotation
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAutomatedReasoningPolicyUpdateVariableAnnotationDocument(deserializer: Deserializer): AutomatedReasoningPolicyUpdateVariableAnnotation {
    val builder = AutomatedReasoningPolicyUpdateVariableAnnotation.Builder()
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val NEWNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("newName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(NEWNAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                NEWNAME_DESCRIPTOR.index -> builder.newName = deserializeString()
                // The loop exits only at the end of the object, so a key seen twice is read twice
                // and its later value wins.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on the builder after all keys are consumed and before build produces the
    // result.
    builder.correctErrors()
    return builder.build()
}
