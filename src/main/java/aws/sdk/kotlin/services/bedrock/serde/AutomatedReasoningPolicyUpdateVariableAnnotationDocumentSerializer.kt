/*
 * Writes an AutomatedReasoningPolicyUpdateVariableAnnotation as a JSON object, using the same
 * three key names that the matching deserializer reads back.
 */
package aws.sdk.kotlin.services.bedrock.serde

import aws.sdk.kotlin.services.bedrock.model.AutomatedReasoningPolicyUpdateVariableAnnotation
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeAutomatedReasoningPolicyUpdateVariableAnnotationDocument(serializer: Serializer, input: AutomatedReasoningPolicyUpdateVariableAnnotation) {
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val NEWNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("newName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(NEWNAME_DESCRIPTOR)
    }
    // Keys are written in the order name, newName, description rather than in descriptor order.
    // The deserializer matches by key, so this order does not affect reading the object back.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // name is passed without a null check. newName and description are written only when
        // non-null, so an unset optional is left out of the object rather than written as null.
        field(NAME_DESCRIPTOR, input.name)
        input.newName?.let { field(NEWNAME_DESCRIPTOR, it) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
    }
}
