package aws.sdk.kotlin.services.bedrock.serde

import aws.sdk.kotlin.services.bedrock.model.EvaluationInferenceConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor

/**
 * EvaluationInferenceConfig has no members, so every key is skipped; the object is still walked to its end.
 */
internal fun deserializeEvaluationInferenceConfigDocument(deserializer: Deserializer): EvaluationInferenceConfig {
    val builder = EvaluationInferenceConfig.Builder()
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
