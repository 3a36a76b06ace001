/*
 * Reads an AdvancedPromptOptimizationInputConfig from a JSON object whose only known field, s3Uri,
 * is read as a string into a fresh builder. Any other key is skipped, and the loop stops when
 * findNextFieldIndex reports the end of the object.
 */
package aws.sdk.kotlin.services.bedrock.serde

import aws.sdk.kotlin.services.bedrock.model.AdvancedPromptOptimizationInputConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAdvancedPromptOptimizationInputConfigDocument(deserializer: Deserializer): AdvancedPromptOptimizationInputConfig {
    val builder = AdvancedPromptOptimizationInputConfig.Builder()
    val S3URI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("s3Uri"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(S3URI_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // If s3Uri appears twice, the later value overwrites the earlier one in the
                // builder.
                S3URI_DESCRIPTOR.index -> builder.s3Uri = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
