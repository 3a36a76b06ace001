/*
 * Reads the union AutomatedReasoningPolicyAnnotation from a JSON object. An updateVariable member
 * becomes the UpdateVariable variant, parsed by the nested deserializer, and any other member
 * makes the result SdkUnknown. The result is whichever member was read last, and an object with no
 * members ends in a DeserializationException.
 */
package aws.sdk.kotlin.services.bedrock.serde

import aws.sdk.kotlin.services.bedrock.model.AutomatedReasoningPolicyAnnotation
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAutomatedReasoningPolicyAnnotationDocument(deserializer: Deserializer): AutomatedReasoningPolicyAnnotation {
    var returnValue: AutomatedReasoningPolicyAnnotation? = null
    val UPDATEVARIABLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("updateVariable"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // The __type key is marked to be ignored, so it is not treated as an unknown member.
        trait(IgnoreKey("__type"))
        field(UPDATEVARIABLE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                UPDATEVARIABLE_DESCRIPTOR.index -> returnValue = AutomatedReasoningPolicyAnnotation.UpdateVariable(deserializeAutomatedReasoningPolicyUpdateVariableAnnotationDocument(deserializer))
                null -> break@loop
                else -> {
                    // Unknown members still need skipValue so that the reader moves past their
                    // value to the next key.
                    returnValue = AutomatedReasoningPolicyAnnotation.SdkUnknown
                    skipValue()
                }
            }
        }
    }
    return returnValue ?: throw DeserializationException("Deserialized union value unexpectedly null: AutomatedReasoningPolicyAnnotation")
}
