/*
 * Reads a JSON object for the EvaluatorModelConfig union, in which one member is expected to carry
 * the value. The known member, bedrockEvaluatorModels, becomes a BedrockEvaluatorModels case
 * wrapping a list, and each element goes through the BedrockEvaluatorModel document deserializer.
 * Any other key yields SdkUnknown, and an object with no readable keys fails.
 */
package aws.sdk.kotlin.services.bedrock.serde

import aws.sdk.kotlin.services.bedrock.model.BedrockEvaluatorModel
import aws.sdk.kotlin.services.bedrock.model.EvaluatorModelConfig
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeEvaluatorModelConfigDocument(deserializer: Deserializer): EvaluatorModelConfig {
    var value: EvaluatorModelConfig? = null
    val BEDROCKEVALUATORMODELS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("bedrockEvaluatorModels"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // Marks the "__type" key with IgnoreKey, so the JSON reader passes over it instead of
        // reporting it as a member.
        trait(IgnoreKey("__type"))
        field(BEDROCKEVALUATORMODELS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                BEDROCKEVALUATORMODELS_DESCRIPTOR.index -> value = EvaluatorModelConfig.BedrockEvaluatorModels(deserializer.deserializeList(BEDROCKEVALUATORMODELS_DESCRIPTOR) {
                    val col0 = mutableListOf<BedrockEvaluatorModel>()
                    while (hasNextElement()) {
                        // A null element throws instead of being added, which matches the rule
                        // used for list fields elsewhere.
                        val el0 = if (nextHasValue()) deserializeBedrockEvaluatorModelDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'bedrockEvaluatorModels'.")
                        col0.add(el0)
                    }
                    col0
                })
                null -> break@loop
                else -> {
                    // Each assignment replaces the previous one, so the last key read decides the
                    // result: bedrockEvaluatorModels followed by an unknown key ends as
                    // SdkUnknown.
                    value = EvaluatorModelConfig.SdkUnknown
                    this.skipValue()
                }
            }
        }
    }
    // Null here means no member key was found, as with {} or an object holding only "__type", and
    // that is reported as an error for a union.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: EvaluatorModelConfig")
}
