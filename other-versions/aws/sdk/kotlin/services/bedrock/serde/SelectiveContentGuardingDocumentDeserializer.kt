/*
 * Reads a JSON object into a SelectiveContentGuarding by matching keys against the two enum field
 * descriptors. Each matched value is read as a string and turned into a SelectiveGuardingMode.
 * Unknown keys are skipped, and the builder is finished only after the whole object has been read.
 */
package aws.sdk.kotlin.services.bedrock.serde

import aws.sdk.kotlin.services.bedrock.model.SelectiveContentGuarding
import aws.sdk.kotlin.services.bedrock.model.SelectiveGuardingMode
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeSelectiveContentGuardingDocument(deserializer: Deserializer): SelectiveContentGuarding {
    val builder = SelectiveContentGuarding.Builder()
    val MESSAGES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("messages"))
    val SYSTEM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("system"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGES_DESCRIPTOR)
        field(SYSTEM_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns null once the object has no keys left, which ends the
            // loop. A key not in OBJ_DESCRIPTOR falls into else, and its value is skipped so that
            // the reader stays positioned on the next key.
            when (findNextFieldIndex()) {
                // The enum arrives as its raw string, and fromValue maps that string to the
                // SelectiveGuardingMode the builder stores.
                MESSAGES_DESCRIPTOR.index -> builder.messages = SelectiveGuardingMode.fromValue(deserializeString())
                SYSTEM_DESCRIPTOR.index -> builder.system = SelectiveGuardingMode.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
