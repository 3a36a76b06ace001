/*
 * Writes a ModelInvocationJobOutputDataConfig to the serializer without reading any of its values.
 */
package aws.sdk.kotlin.services.bedrock.serde

import aws.sdk.kotlin.services.bedrock.model.ModelInvocationJobOutputDataConfig
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * ModelInvocationJobOutputDataConfig has no members, so it is written as {}.
 */
internal fun serializeModelInvocationJobOutputDataConfigDocument(serializer: Serializer, input: ModelInvocationJobOutputDataConfig) {
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    }
    // No field is written inside the struct block, so the input's contents never change the
    // output.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
    }
}
