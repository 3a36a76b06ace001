/*
 * Reads an AutomatedReasoningCheckScenario object whose only recognized key is "statements". Each
 * list element is built with the logic-statement reader, and the finished list is stored on the
 * builder. Any other key is skipped, and the loop ends when no next field index is returned.
 */
package aws.sdk.kotlin.services.bedrock.serde

import aws.sdk.kotlin.services.bedrock.model.AutomatedReasoningCheckScenario
import aws.sdk.kotlin.services.bedrock.model.AutomatedReasoningLogicStatement
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAutomatedReasoningCheckScenarioDocument(deserializer: Deserializer): AutomatedReasoningCheckScenario {
    val result = AutomatedReasoningCheckScenario.Builder()
    val STATEMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("statements"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STATEMENTS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                STATEMENTS_DESCRIPTOR.index -> {
                    // A fresh list is built for each "statements" key and assigned, so a repeated
                    // key replaces the earlier list. An input of [] gives an empty list rather
                    // than leaving the field unset.
                    result.statements = deserializer.deserializeList(STATEMENTS_DESCRIPTOR) {
                        val col0 = mutableListOf<AutomatedReasoningLogicStatement>()
                        while (hasNextElement()) {
                            // A null element aborts the whole read instead of being stored. For
                            // example, [stmt, null] throws on the second element, and no
                            // statements are assigned.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'statements'.")
                            val el0 = deserializeAutomatedReasoningLogicStatementDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Called after the struct is fully consumed and before build.
    result.correctErrors()
    return result.build()
}
