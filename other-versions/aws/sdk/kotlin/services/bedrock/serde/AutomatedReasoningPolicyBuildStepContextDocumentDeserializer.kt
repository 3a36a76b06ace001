/*
 * Reads a JSON object into the AutomatedReasoningPolicyBuildStepContext union, which has
 * "mutation" and "planning" as its two known members. The matching nested reader decodes each key
 * found, and the result is wrapped in that variant; when several keys appear, the last one read is
 * kept.
 */
package aws.sdk.kotlin.services.bedrock.serde

import aws.sdk.kotlin.services.bedrock.model.AutomatedReasoningPolicyBuildStepContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeAutomatedReasoningPolicyBuildStepContextDocument(deserializer: Deserializer): AutomatedReasoningPolicyBuildStepContext {
    // Stays null until a member key is read, so an empty object {} ends in the exception at the
    // bottom.
    var value: AutomatedReasoningPolicyBuildStepContext? = null
    val MUTATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("mutation"))
    val PLANNING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("planning"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            trait(IgnoreKey("__type"))
            field(MUTATION_DESCRIPTOR)
            field(PLANNING_DESCRIPTOR)
        }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                MUTATION_DESCRIPTOR.index -> value = AutomatedReasoningPolicyBuildStepContext.Mutation(deserializeAutomatedReasoningPolicyMutationDocument(deserializer))
                PLANNING_DESCRIPTOR.index -> value = AutomatedReasoningPolicyBuildStepContext.Planning(deserializeAutomatedReasoningPolicyPlanningDocument(deserializer))
                null -> break@loop
                else -> {
                    // Skipping the unknown key's value keeps the reader aligned for the next
                    // findNextFieldIndex call, and the result becomes SdkUnknown instead of
                    // failing.
                    skipValue()
                    value = AutomatedReasoningPolicyBuildStepContext.SdkUnknown
                }
            }
        }
    }
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: AutomatedReasoningPolicyBuildStepContext")
}
