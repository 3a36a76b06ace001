/*
 * Reads one JSON object into an AutomatedReasoningPolicyReportSourceDocument by walking its keys
 * through deserializeStruct and storing each recognised value on a builder. The two list keys hand
 * each element to the atomic-statement and annotated-chunk deserializers, passing along the same
 * deserializer this function received, while the three string keys are read directly. Keys it does
 * not recognise are skipped, and once the object has no keys left the builder goes through
 * correctErrors and then build.
 */
package aws.sdk.kotlin.services.bedrock.serde

import aws.sdk.kotlin.services.bedrock.model.AutomatedReasoningPolicyReportSourceDocument
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAutomatedReasoningPolicyReportSourceDocumentDocument(deserializer: Deserializer): AutomatedReasoningPolicyReportSourceDocument {
    val builder = AutomatedReasoningPolicyReportSourceDocument.Builder()
    // The JSON names here must match the wire keys exactly, because a key spelled any other way
    // falls through to skipValue and leaves its property unset.
    val ATOMICSTATEMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("atomicStatements"))
    val DOCUMENTCONTENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("documentContent"))
    val DOCUMENTHASH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("documentHash"))
    val DOCUMENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("documentId"))
    val DOCUMENTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("documentName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor {
        field(ATOMICSTATEMENTS_DESCRIPTOR)
        field(DOCUMENTCONTENT_DESCRIPTOR)
        field(DOCUMENTHASH_DESCRIPTOR)
        field(DOCUMENTID_DESCRIPTOR)
        field(DOCUMENTNAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns null when the object has no more keys, which is the only
            // exit from the loop; a key that appears twice is assigned again, so the later value
            // wins.
            when (findNextFieldIndex()) {
                ATOMICSTATEMENTS_DESCRIPTOR.index -> builder.atomicStatements = deserializeList(ATOMICSTATEMENTS_DESCRIPTOR) {
                    // The list is always created fresh, so an empty array gives an empty
                    // atomicStatements list, while an absent key never touches the property.
                    val col0 = mutableListOf<aws.sdk.kotlin.services.bedrock.model.AutomatedReasoningPolicyAtomicStatement>()
                    while (hasNextElement()) {
                        // A JSON null inside the array is rejected: for [stmt, null] the first
                        // element is added and the second throws DeserializationException, so no
                        // document is returned.
                        val el0 = if (true == nextHasValue()) deserializeAutomatedReasoningPolicyAtomicStatementDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'atomicStatements'.")
                        col0.add(el0)
                    }

                    col0
                }
                DOCUMENTCONTENT_DESCRIPTOR.index -> builder.documentContent = deserializeList(DOCUMENTCONTENT_DESCRIPTOR) {
                    val col0 = mutableListOf<aws.sdk.kotlin.services.bedrock.model.AutomatedReasoningPolicyAnnotatedChunk>()
                    while (hasNextElement()) {
                        val el0 = if (true == nextHasValue()) deserializeAutomatedReasoningPolicyAnnotatedChunkDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'documentContent'.")
                        col0.add(el0)
                    }

                    col0
                }
                DOCUMENTHASH_DESCRIPTOR.index -> builder.documentHash = deserializeString()
                DOCUMENTID_DESCRIPTOR.index -> builder.documentId = deserializeString()
                DOCUMENTNAME_DESCRIPTOR.index -> builder.documentName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Properties whose keys never appeared keep whatever the builder held, and correctErrors runs
    // on the builder before build.
    return builder.correctErrors().build()
}
