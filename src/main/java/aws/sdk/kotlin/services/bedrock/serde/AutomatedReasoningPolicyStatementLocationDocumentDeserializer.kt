/*
 * Reads a JSON object whose lines key holds an array of integers into an
 * AutomatedReasoningPolicyStatementLocation. The key loop fills the builder and skips unknown
 * keys. The builder is finished once findNextFieldIndex reports the end of the object.
 */
package aws.sdk.kotlin.services.bedrock.serde

import aws.sdk.kotlin.services.bedrock.model.AutomatedReasoningPolicyStatementLocation
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAutomatedReasoningPolicyStatementLocationDocument(deserializer: Deserializer): AutomatedReasoningPolicyStatementLocation {
    val builder = AutomatedReasoningPolicyStatementLocation.Builder()
    val LINES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("lines"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LINES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                LINES_DESCRIPTOR.index -> builder.lines = deserializer.deserializeList(LINES_DESCRIPTOR) {
                    // Elements are read with deserializeInt in array order, so [3, 7, 12] becomes
                    // the list 3, 7, 12; an empty array gives an empty list.
                    val col0 = mutableListOf<Int>()
                    while (hasNextElement()) {
                        // A null entry, such as the second one in [3, null], throws
                        // DeserializationException instead of being skipped, so no partial list is
                        // stored.
                        val el0 = if (nextHasValue()) {
                            deserializeInt()
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'lines'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
