/*
 * Serializes a VpcConfig through the caller's Serializer; SageMakerEndpoint output nests the
 * result as "vpc":{}.
 */
package aws.sdk.kotlin.services.bedrock.serde

import aws.sdk.kotlin.services.bedrock.model.VpcConfig
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * VpcConfig has no members, so it is written as {}.
 */
internal fun serializeVpcConfigDocument(serializer: Serializer, input: VpcConfig) {
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    }
    // The struct is still opened and closed, so the braces are written.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
    }
}
