/*
 * Reads a JSON union value into AutomatedReasoningPolicyAnnotatedContent. A "line" member is
 * handed to deserializeAutomatedReasoningPolicyAnnotatedLineDocument, and any other member becomes
 * SdkUnknown. returnValue is overwritten on each member, so if an object has several members, the
 * last one read wins. An empty object leaves returnValue null and raises DeserializationException.
 */
package aws.sdk.kotlin.services.bedrock.serde

import aws.sdk.kotlin.services.bedrock.model.AutomatedReasoningPolicyAnnotatedContent
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAutomatedReasoningPolicyAnnotatedContentDocument(deserializer: Deserializer):AutomatedReasoningPolicyAnnotatedContent {
    var returnValue: AutomatedReasoningPolicyAnnotatedContent? = null

    val LINE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("line"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // A "__type" key is passed over rather than counted as an unknown member that would turn
        // the result into SdkUnknown.
        trait(IgnoreKey("__type"))
        field(LINE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while(true) {
            when (findNextFieldIndex()) {
                LINE_DESCRIPTOR.index -> returnValue = AutomatedReasoningPolicyAnnotatedContent.Line(deserializeAutomatedReasoningPolicyAnnotatedLineDocument(deserializer))
                null -> break@loop
                else -> {
                    returnValue = AutomatedReasoningPolicyAnnotatedContent.SdkUnknown
                    // The unrecognized value must be consumed so the loop resumes at the next key.
                    skipValue()
                }
            }
        }
    }
    return returnValue ?: throw DeserializationException("Deserialized union value unexpectedly null: AutomatedReasoningPolicyAnnotatedContent")
}
