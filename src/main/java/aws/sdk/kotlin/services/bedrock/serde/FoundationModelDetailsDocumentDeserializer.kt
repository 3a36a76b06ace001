/*
 * Reads one JSON object that describes a foundation model into a FoundationModelDetails builder.
 * The struct reader yields one known field index at a time. String fields go straight into the
 * builder. The two modality lists are read element by element, and each string is turned into a
 * ModelModality. Unknown keys are skipped, and the loop ends when the object closes.
 */
package aws.sdk.kotlin.services.bedrock.serde

import aws.sdk.kotlin.services.bedrock.model.FoundationModelDetails
import aws.sdk.kotlin.services.bedrock.model.ModelModality
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeFoundationModelDetailsDocument(deserializer: Deserializer): FoundationModelDetails {
    val builder = FoundationModelDetails.Builder()
    val INPUTMODALITIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("inputModalities"))
    val MODELARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("modelArn"))
    val MODELID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("modelId"))
    val MODELNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("modelName"))
    val OUTPUTMODALITIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("outputModalities"))
    val PROVIDERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("providerName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INPUTMODALITIES_DESCRIPTOR)
        field(MODELARN_DESCRIPTOR)
        field(MODELID_DESCRIPTOR)
        field(MODELNAME_DESCRIPTOR)
        field(OUTPUTMODALITIES_DESCRIPTOR)
        field(PROVIDERNAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The list is read through the outer deserializer with the list descriptor. For
                // ["TEXT", null, "IMAGE"] the result has two entries, because the null is consumed
                // but not added.
                INPUTMODALITIES_DESCRIPTOR.index -> builder.inputModalities = deserializer.deserializeList(INPUTMODALITIES_DESCRIPTOR) {
                    val col0 = mutableListOf<ModelModality>()
                    while (hasNextElement()) {
                        // null elements are consumed and skipped
                        if (!nextHasValue()) {
                            deserializeNull()
                            continue
                        }
                        col0.add(ModelModality.fromValue(deserializeString()))
                    }
                    col0
                }
                // If a key appears twice, the later value overwrites the earlier one in the
                // builder.
                MODELARN_DESCRIPTOR.index -> builder.modelArn = deserializeString()
                MODELID_DESCRIPTOR.index -> builder.modelId = deserializeString()
                MODELNAME_DESCRIPTOR.index -> builder.modelName = deserializeString()
                // Output modalities follow the same element rules as input modalities, collected
                // into a separate list.
                OUTPUTMODALITIES_DESCRIPTOR.index -> builder.outputModalities = deserializer.deserializeList(OUTPUTMODALITIES_DESCRIPTOR) {
                    val col0 = mutableListOf<ModelModality>()
                    while (hasNextElement()) {
                        // null elements are consumed and skipped
                        if (!nextHasValue()) {
                            deserializeNull()
                            continue
                        }
                        col0.add(ModelModality.fromValue(deserializeString()))
                    }
                    col0
                }
                PROVIDERNAME_DESCRIPTOR.index -> builder.providerName = deserializeString()
                // A null index marks the end of the object. Any unrecognised key goes to
                // skipValue, so reading stays lined up with the next key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Fields absent from the JSON are still unset in the builder when correctErrors and build run.
    builder.correctErrors()
    return builder.build()
}
