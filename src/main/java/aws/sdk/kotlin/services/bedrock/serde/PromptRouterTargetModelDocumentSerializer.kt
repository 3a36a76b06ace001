/*
 * Writes a PromptRouterTargetModel as a JSON object with one string key, "modelArn", taken from
 * the input.
 */
package aws.sdk.kotlin.services.bedrock.serde

import aws.sdk.kotlin.services.bedrock.model.PromptRouterTargetModel
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializePromptRouterTargetModelDocument(serializer: Serializer, input: PromptRouterTargetModel) {
    val MODELARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("modelArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MODELARN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The JSON key comes from the descriptor's serial name, so with modelArn "m" the object is
        // {"modelArn":"m"}.
        field(MODELARN_DESCRIPTOR, input.modelArn)
    }
}
