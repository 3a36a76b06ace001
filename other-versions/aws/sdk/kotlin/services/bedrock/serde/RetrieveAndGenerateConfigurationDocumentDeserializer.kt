/*
 * Reads a JSON object into a RetrieveAndGenerateConfiguration: descriptors name the three known
 * fields, the loop matches each field the deserializer reports and stores it in a builder, nested
 * structs go to their own document deserializers, and the type string becomes an enum through
 * fromValue.
 */
package aws.sdk.kotlin.services.bedrock.serde

import aws.sdk.kotlin.services.bedrock.model.RetrieveAndGenerateConfiguration
import aws.sdk.kotlin.services.bedrock.model.RetrieveAndGenerateType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeRetrieveAndGenerateConfigurationDocument(deserializer: Deserializer): RetrieveAndGenerateConfiguration {
    val builder = RetrieveAndGenerateConfiguration.Builder()
    val EXTERNALSOURCESCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("externalSourcesConfiguration"))
    val KNOWLEDGEBASECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("knowledgeBaseConfiguration"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))

    val OBJ_DESCRIPTOR =     SdkObjectDescriptor.build {
        field(EXTERNALSOURCESCONFIGURATION_DESCRIPTOR)
        field(KNOWLEDGEBASECONFIGURATION_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
loop@ while(true) {
            // A field that appears twice is assigned twice, so the later value wins.
            when(findNextFieldIndex()) {
                EXTERNALSOURCESCONFIGURATION_DESCRIPTOR.index -> builder.externalSourcesConfiguration = deserializeExternalSourcesRetrieveAndGenerateConfigurationDocument(deserializer)
                KNOWLEDGEBASECONFIGURATION_DESCRIPTOR.index -> builder.knowledgeBaseConfiguration = deserializeKnowledgeBaseRetrieveAndGenerateConfigurationDocument(deserializer)
                TYPE_DESCRIPTOR.index -> builder.type = RetrieveAndGenerateType.fromValue(deserializeString())
                // Null means no fields remain; any unrecognized field name lands in else and its
                // value is skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only once the object is fully read, so it sees every field that was set.
    builder.correctErrors()
    return builder.build()
}
