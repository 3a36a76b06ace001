/*
 * Writes a SageMakerEndpoint as a JSON object with up to five keys. Three values are written
 * without a null check. The KMS key and the VPC are written only when set, and the VPC is emitted
 * as a nested object by serializeVpcConfigDocument.
 */
package aws.sdk.kotlin.services.bedrock.serde

import aws.sdk.kotlin.services.bedrock.model.SageMakerEndpoint
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeSageMakerEndpointDocument(serializer: Serializer, input: SageMakerEndpoint) {
    val EXECUTIONROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("executionRole"))
    val INITIALINSTANCECOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("initialInstanceCount"))
    val INSTANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("instanceType"))
    val KMSENCRYPTIONKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("kmsEncryptionKey"))
    val VPC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("vpc"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXECUTIONROLE_DESCRIPTOR)
        field(INITIALINSTANCECOUNT_DESCRIPTOR)
        field(INSTANCETYPE_DESCRIPTOR)
        field(KMSENCRYPTIONKEY_DESCRIPTOR)
        field(VPC_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // These three fields are written with no null guard. The order of these calls, not the
        // descriptor order, decides the key order in the output: initialInstanceCount,
        // instanceType and then executionRole.
        field(INITIALINSTANCECOUNT_DESCRIPTOR, input.initialInstanceCount)
        field(INSTANCETYPE_DESCRIPTOR, input.instanceType)
        field(EXECUTIONROLE_DESCRIPTOR, input.executionRole)
        input.kmsEncryptionKey?.let { field(KMSENCRYPTIONKEY_DESCRIPTOR, it) }
        // The field call is given serializeVpcConfigDocument, which writes the vpc value as a
        // nested object under the "vpc" key. A null vpc leaves the key out entirely.
        input.vpc?.let { field(VPC_DESCRIPTOR, it, ::serializeVpcConfigDocument) }
    }
}
