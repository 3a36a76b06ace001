/*
 * Writes an InferenceConfiguration without reading any of its values.
 */
package aws.sdk.kotlin.services.bedrock.serde

import aws.sdk.kotlin.services.bedrock.model.InferenceConfiguration
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * InferenceConfiguration has no members, so it is written as {}.
 */
internal fun serializeInferenceConfigurationDocument(serializer: Serializer, input: InferenceConfiguration) {
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    }
    // The struct block is empty, so the output never depends on input.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
    }
}
