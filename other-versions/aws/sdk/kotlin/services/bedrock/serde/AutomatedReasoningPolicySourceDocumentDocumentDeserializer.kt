/*
 * Reads a JSON object describing a policy source document into an
 * AutomatedReasoningPolicySourceDocument builder. Five descriptors are registered with the object
 * descriptor, and the key loop dispatches on the index that findNextFieldIndex reports. The
 * document field is read as bytes, documentContentType is read as a string and converted through
 * the enum's fromValue, and the remaining three fields are read as plain strings. Unrecognised
 * keys are skipped, so extra fields in the response do not stop the read.
 */
package aws.sdk.kotlin.services.bedrock.serde

import aws.sdk.kotlin.services.bedrock.model.AutomatedReasoningPolicyBuildDocumentContentType
import aws.sdk.kotlin.services.bedrock.model.AutomatedReasoningPolicySourceDocument
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAutomatedReasoningPolicySourceDocumentDocument(deserializer: Deserializer): AutomatedReasoningPolicySourceDocument {
    val builder = AutomatedReasoningPolicySourceDocument.Builder()
    // The document field is declared as a blob, which is why it is read with deserializeByteArray
    // instead of deserializeString.
    val DOCUMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Blob, JsonSerialName("document"))
    val DOCUMENTCONTENTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("documentContentType"))
    val DOCUMENTDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("documentDescription"))
    val DOCUMENTHASH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("documentHash"))
    val DOCUMENTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("documentName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DOCUMENT_DESCRIPTOR)
        field(DOCUMENTCONTENTTYPE_DESCRIPTOR)
        field(DOCUMENTDESCRIPTION_DESCRIPTOR)
        field(DOCUMENTHASH_DESCRIPTOR)
        field(DOCUMENTNAME_DESCRIPTOR)
    }
    // A key absent from the object leaves its builder member unset, and a repeated key keeps the
    // last value read.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DOCUMENT_DESCRIPTOR.index -> builder.document = deserializeByteArray()
                DOCUMENTCONTENTTYPE_DESCRIPTOR.index -> builder.documentContentType = AutomatedReasoningPolicyBuildDocumentContentType.fromValue(deserializeString())
                DOCUMENTDESCRIPTION_DESCRIPTOR.index -> builder.documentDescription = deserializeString()
                DOCUMENTHASH_DESCRIPTOR.index -> builder.documentHash = deserializeString()
                DOCUMENTNAME_DESCRIPTOR.index -> builder.documentName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called after the loop so that it sees every field that was read, and before build produces
    // the result.
    builder.correctErrors()
    return builder.build()
}
