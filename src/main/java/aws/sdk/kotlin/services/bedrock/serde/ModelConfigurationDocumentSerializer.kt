/*
 * Writes a ModelConfiguration as a JSON object, using the same three JSON names that
 * deserializeModelConfigurationDocument reads. modelId is written unconditionally, while
 * inferenceConfig and additionalModelRequestFields are written only when they are non-null.
 */
package aws.sdk.kotlin.services.bedrock.serde

import aws.sdk.kotlin.services.bedrock.model.ModelConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeModelConfigurationDocument(serializer: Serializer, input: ModelConfiguration) {
    val ADDITIONALMODELREQUESTFIELDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("additionalModelRequestFields"))
    val INFERENCECONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("inferenceConfig"))
    val MODELID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("modelId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDITIONALMODELREQUESTFIELDS_DESCRIPTOR)
        field(INFERENCECONFIG_DESCRIPTOR)
        field(MODELID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(MODELID_DESCRIPTOR, input.modelId)
        input.inferenceConfig?.let {
            field(INFERENCECONFIG_DESCRIPTOR, it, ::serializeInferenceConfigurationDocument)
        }
        // The null check lets the block below iterate the map directly. An empty map still
        // produces the additionalModelRequestFields key, holding an empty object.
        if (input.additionalModelRequestFields != null) {
            mapField(ADDITIONALMODELREQUESTFIELDS_DESCRIPTOR) {
                // Each entry is written as its string key paired with its Document value, in the
                // map's iteration order.
                input.additionalModelRequestFields.forEach { (key0, v0) ->
                    entry(key0, v0)
                }
            }
        }
    }
}
