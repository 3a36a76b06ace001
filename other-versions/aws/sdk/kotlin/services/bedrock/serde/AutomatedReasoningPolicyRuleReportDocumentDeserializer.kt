/*
 * Turns one JSON object into an AutomatedReasoningPolicyRuleReport, reading keys in whatever order
 * they arrive and copying each recognised one onto a builder. Strings and the accuracy score are
 * read in place, groundingJustifications collects plain strings, and groundingStatements hands
 * each element to the statement-reference deserializer along with the same deserializer.
 * Unrecognised keys are skipped, and when no key remains the builder goes through correctErrors
 * and then build.
 */
package aws.sdk.kotlin.services.bedrock.serde

import aws.sdk.kotlin.services.bedrock.model.AutomatedReasoningPolicyRuleReport
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAutomatedReasoningPolicyRuleReportDocument(deserializer: Deserializer): AutomatedReasoningPolicyRuleReport {
    val builder = AutomatedReasoningPolicyRuleReport.Builder()
    val ACCURACYJUSTIFICATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("accuracyJustification"))
    // The score is declared as a Double, so it is read with deserializeDouble rather than as text.
    val ACCURACYSCORE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("accuracyScore"))
    val GROUNDINGJUSTIFICATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("groundingJustifications"))
    val GROUNDINGSTATEMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("groundingStatements"))
    val RULE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("rule"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor {
        field(ACCURACYJUSTIFICATION_DESCRIPTOR)
        field(ACCURACYSCORE_DESCRIPTOR)
        field(GROUNDINGJUSTIFICATIONS_DESCRIPTOR)
        field(GROUNDINGSTATEMENTS_DESCRIPTOR)
        field(RULE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex reports null, and a repeated key overwrites the
        // earlier value on the builder.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ACCURACYJUSTIFICATION_DESCRIPTOR.index -> builder.accuracyJustification = deserializeString()
                ACCURACYSCORE_DESCRIPTOR.index -> builder.accuracyScore = deserializeDouble()
                GROUNDINGJUSTIFICATIONS_DESCRIPTOR.index -> builder.groundingJustifications = deserializeList(GROUNDINGJUSTIFICATIONS_DESCRIPTOR) {
                    // Elements go into a fresh list, so "groundingJustifications": [] produces an
                    // empty list, not null.
                    val col0 = mutableListOf<kotlin.String>()
                    while (hasNextElement()) {
                        // A null element aborts the whole call: ["a", null] adds "a" and then
                        // throws DeserializationException.
                        val el0 = if (true == nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'groundingJustifications'.")
                        col0.add(el0)
                    }

                    col0
                }
                GROUNDINGSTATEMENTS_DESCRIPTOR.index -> builder.groundingStatements = deserializeList(GROUNDINGSTATEMENTS_DESCRIPTOR) {
                    val col0 = mutableListOf<aws.sdk.kotlin.services.bedrock.model.AutomatedReasoningPolicyStatementReference>()
                    while (hasNextElement()) {
                        // Each reference is parsed by another function that is given the
                        // deserializer this function received, not the list scope.
                        val el0 = if (true == nextHasValue()) deserializeAutomatedReasoningPolicyStatementReferenceDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'groundingStatements'.")
                        col0.add(el0)
                    }

                    col0
                }
                RULE_DESCRIPTOR.index -> builder.rule = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.correctErrors().build()
}
