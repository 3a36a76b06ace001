/*
 * Reads a ModelConfiguration JSON object field by field into a builder, then builds it. The
 * descriptors declared here give each JSON name an index. findNextFieldIndex maps each key it
 * meets to one of these indexes, and the when branch fills the matching builder property. Parsing
 * of the nested inferenceConfig is handed to deserializeInferenceConfigurationDocument, and the
 * free-form map values are read as Documents.
 */
package aws.sdk.kotlin.services.bedrock.serde

import aws.sdk.kotlin.services.bedrock.model.ModelConfiguration
import aws.smithy.kotlin.runtime.content.Document
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeModelConfigurationDocument(deserializer: Deserializer): ModelConfiguration {
    val builder = ModelConfiguration.Builder()
    val ADDITIONALMODELREQUESTFIELDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("additionalModelRequestFields"))
    val INFERENCECONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("inferenceConfig"))
    val MODELID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("modelId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDITIONALMODELREQUESTFIELDS_DESCRIPTOR)
        field(INFERENCECONFIG_DESCRIPTOR)
        field(MODELID_DESCRIPTOR)
    }
    return deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // A null index means the object has ended. The value of any key outside the three
            // descriptors is skipped, so unknown fields do not stop parsing.
            when (findNextFieldIndex()) {
                ADDITIONALMODELREQUESTFIELDS_DESCRIPTOR.index -> {
                    builder.additionalModelRequestFields = deserializer.deserializeMap(ADDITIONALMODELREQUESTFIELDS_DESCRIPTOR) {
                    val col0 = mutableMapOf<String, Document>()
                            while (hasNextEntry()) {
                                val key0 = key()
                                // A map key with no value fails the whole read rather than storing
                                // a missing entry. If a key is repeated, the last value read wins.
                                if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'additionalModelRequestFields'.")
                                val v0 = deserializeDocument()
                                col0[key0] = v0
                            }
                        col0
                    }
                }
                INFERENCECONFIG_DESCRIPTOR.index -> builder.inferenceConfig = deserializeInferenceConfigurationDocument(deserializer)
                MODELID_DESCRIPTOR.index -> builder.modelId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
        // correctErrors runs on the builder only after every field present in the input has been
        // read, and before build.
        builder.correctErrors()
        builder.build()
    }
}
