/*
 * Writes a RoutingCriteria as a JSON object with one numeric key, "responseQualityDifference".
 */
package aws.sdk.kotlin.services.bedrock.serde

import aws.sdk.kotlin.services.bedrock.model.RoutingCriteria
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeRoutingCriteriaDocument(serializer: Serializer, input: RoutingCriteria) {
    val RESPONSEQUALITYDIFFERENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("responseQualityDifference"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RESPONSEQUALITYDIFFERENCE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The descriptor's Double kind gives a JSON number, not a string: for 0.25 the output is
        // {"responseQualityDifference":0.25}.
        field(RESPONSEQUALITYDIFFERENCE_DESCRIPTOR, input.responseQualityDifference)
    }
}
