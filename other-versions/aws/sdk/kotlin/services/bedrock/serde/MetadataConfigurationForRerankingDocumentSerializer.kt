/*
 * Writes a reranking metadata configuration as a JSON object through the Serializer, under the
 * names selectionMode and selectiveModeConfiguration. The two field descriptors are built on each
 * call and registered in the object descriptor before serializeStruct writes the body.
 */
package aws.sdk.kotlin.services.bedrock.serde

import aws.sdk.kotlin.services.bedrock.model.MetadataConfigurationForReranking
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeMetadataConfigurationForRerankingDocument(serializer: Serializer, input: MetadataConfigurationForReranking) {
    val SELECTIONMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("selectionMode"))
    val SELECTIVEMODECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("selectiveModeConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SELECTIONMODE_DESCRIPTOR)
        field(SELECTIVEMODECONFIGURATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(SELECTIONMODE_DESCRIPTOR, input.selectionMode.value)
        // selectiveModeConfiguration is optional. When it is null the key is left out entirely;
        // otherwise its nested object is written by
        // serializeRerankingMetadataSelectiveModeConfigurationDocument.
        input.selectiveModeConfiguration?.let {
            field(SELECTIVEMODECONFIGURATION_DESCRIPTOR, it, ::serializeRerankingMetadataSelectiveModeConfigurationDocument)
        }
    }
}
