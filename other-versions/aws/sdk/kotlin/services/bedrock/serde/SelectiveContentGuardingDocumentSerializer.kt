/*
 * Writes a SelectiveContentGuarding as a JSON object with up to two keys. Each enum is written as
 * its string value, the same form the matching deserializer reads back through fromValue.
 */
package aws.sdk.kotlin.services.bedrock.serde

import aws.sdk.kotlin.services.bedrock.model.SelectiveContentGuarding
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeSelectiveContentGuardingDocument(serializer: Serializer, input: SelectiveContentGuarding) {
    val MESSAGES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("messages"))
    val SYSTEM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("system"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGES_DESCRIPTOR)
        field(SYSTEM_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null field is left out of the object, not written as null. The system key is written
        // before messages, so output key order follows these calls rather than the descriptor
        // order.
        input.system?.let { field(SYSTEM_DESCRIPTOR, it.value) }
        input.messages?.let { field(MESSAGES_DESCRIPTOR, it.value) }
    }
}
