/*
 * Turns a JSON object into an AutomatedReasoningPolicyVariableReport by walking its keys one at a
 * time and sending each to a builder setter. Strings and the double are read inline. The two list
 * members are collected element by element, and statement references are handed to their own
 * struct deserializer. When the object ends, the builder's correctErrors step runs before build.
 */
package aws.sdk.kotlin.services.bedrock.serde

import aws.sdk.kotlin.services.bedrock.model.AutomatedReasoningPolicyStatementReference
import aws.sdk.kotlin.services.bedrock.model.AutomatedReasoningPolicyVariableReport
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAutomatedReasoningPolicyVariableReportDocument(deserializer: Deserializer): AutomatedReasoningPolicyVariableReport {
    val builder = AutomatedReasoningPolicyVariableReport.Builder()
    val ACCURACYJUSTIFICATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("accuracyJustification"))
    val ACCURACYSCORE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("accuracyScore"))
    val GROUNDINGJUSTIFICATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("groundingJustifications"))
    val GROUNDINGSTATEMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("groundingStatements"))
    val POLICYVARIABLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("policyVariable"))
    // Registering the five descriptors here gives each one the index that the when branches below
    // compare against, so a field left out of this block could never be matched.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCURACYJUSTIFICATION_DESCRIPTOR)
        field(ACCURACYSCORE_DESCRIPTOR)
        field(GROUNDINGJUSTIFICATIONS_DESCRIPTOR)
        field(GROUNDINGSTATEMENTS_DESCRIPTOR)
        field(POLICYVARIABLE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ACCURACYJUSTIFICATION_DESCRIPTOR.index -> builder.accuracyJustification = deserializeString()
                ACCURACYSCORE_DESCRIPTOR.index -> builder.accuracyScore = deserializeDouble()
                GROUNDINGJUSTIFICATIONS_DESCRIPTOR.index -> builder.groundingJustifications =
                    deserializer.deserializeList(GROUNDINGJUSTIFICATIONS_DESCRIPTOR) {
                        // A fresh list is built for each occurrence of the key. An empty JSON
                        // array therefore yields an empty list rather than leaving the member
                        // null, and a repeated key replaces the earlier list.
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // A null element is rejected rather than dropped: ["a", null] adds "a"
                            // and then throws DeserializationException, which abandons the whole
                            // report.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'groundingJustifications'.")
                            }
                            val el0 = deserializeString()
                            col0.add(el0)
                        }
                        col0
                    }
                GROUNDINGSTATEMENTS_DESCRIPTOR.index -> builder.groundingStatements =
                    deserializer.deserializeList(GROUNDINGSTATEMENTS_DESCRIPTOR) {
                        val col0 = mutableListOf<AutomatedReasoningPolicyStatementReference>()
                        while (hasNextElement()) {
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'groundingStatements'.")
                            }
                            // Each element is a full object. The same deserializer is passed down,
                            // so it has moved past that object before hasNextElement is checked
                            // again.
                            val el0 = deserializeAutomatedReasoningPolicyStatementReferenceDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                POLICYVARIABLE_DESCRIPTOR.index -> builder.policyVariable = deserializeString()
                // The end of the object is the only way out of the loop. Unregistered keys fall to
                // skipValue, which consumes their whole value so the next key lookup starts in the
                // right place.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
