/*
 * Builds an AutomatedReasoningPolicyBuildStep from a JSON object by filling a builder one field at
 * a time as keys arrive. The BuildStepContext union reader decodes the "context" member, a loop of
 * message readers decodes "messages", and the definition-element reader decodes "priorElement".
 * Any other key is skipped, and that includes "__type", since no key is marked ignored here. The
 * builder is finalised only after the object closes.
 */
package aws.sdk.kotlin.services.bedrock.serde

import aws.sdk.kotlin.services.bedrock.model.AutomatedReasoningPolicyBuildStep
import aws.sdk.kotlin.services.bedrock.model.AutomatedReasoningPolicyBuildStepMessage
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeAutomatedReasoningPolicyBuildStepDocument(deserializer: Deserializer): AutomatedReasoningPolicyBuildStep {
    val builder = AutomatedReasoningPolicyBuildStep.Builder()
    val CONTEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("context"))
    val MESSAGES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("messages"))
    val PRIORELEMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("priorElement"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(CONTEXT_DESCRIPTOR)
            field(MESSAGES_DESCRIPTOR)
            field(PRIORELEMENT_DESCRIPTOR)
        }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                CONTEXT_DESCRIPTOR.index -> builder.context = deserializeAutomatedReasoningPolicyBuildStepContextDocument(deserializer)
                MESSAGES_DESCRIPTOR.index -> builder.messages =
                    deserializer.deserializeList(MESSAGES_DESCRIPTOR) {
                        // A fresh list is made for each "messages" key, so an empty JSON array
                        // yields an empty list and a repeated key replaces the earlier list.
                        val col0 = mutableListOf<AutomatedReasoningPolicyBuildStepMessage>()
                        while (hasNextElement()) {
                            // A null element such as [null] is rejected outright, not dropped, so
                            // one bad entry fails the whole step.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'messages'.")
                            val el0 = deserializeAutomatedReasoningPolicyBuildStepMessageDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                PRIORELEMENT_DESCRIPTOR.index -> builder.priorElement = deserializeAutomatedReasoningPolicyDefinitionElementDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
