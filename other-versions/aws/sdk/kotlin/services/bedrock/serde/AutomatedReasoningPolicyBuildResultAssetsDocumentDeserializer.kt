/*
 * Reads one JSON object into the AutomatedReasoningPolicyBuildResultAssets union, choosing the
 * variant by which member key appears. Eight struct-kind field descriptors are registered on one
 * object descriptor, and the struct reader walks the keys in order. Each recognised key passes the
 * same deserializer to the matching nested document reader, and the result is wrapped in that
 * variant's class. Unrecognised keys are skipped and mark the result SdkUnknown, while reaching
 * the end with nothing read is an error.
 */
package aws.sdk.kotlin.services.bedrock.serde

import aws.sdk.kotlin.services.bedrock.model.AutomatedReasoningPolicyBuildResultAssets
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeAutomatedReasoningPolicyBuildResultAssetsDocument(deserializer: Deserializer): AutomatedReasoningPolicyBuildResultAssets {
    // Holds the variant built so far, and each matched key overwrites it, so with several member
    // keys the last one read decides: {"buildLog":{...},"document":{...}} ends as Document.
    var value: AutomatedReasoningPolicyBuildResultAssets? = null
    val ASSETMANIFEST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("assetManifest"))
    val BUILDLOG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("buildLog"))
    val DOCUMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("document"))
    val FIDELITYREPORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("fidelityReport"))
    val GENERATEDTESTCASES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("generatedTestCases"))
    val POLICYDEFINITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("policyDefinition"))
    val POLICYSCENARIOS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("policyScenarios"))
    val QUALITYREPORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("qualityReport"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            // The reader ignores the "__type" key, so it neither selects a variant nor falls into
            // the SdkUnknown branch.
            trait(IgnoreKey("__type"))
            field(ASSETMANIFEST_DESCRIPTOR)
            field(BUILDLOG_DESCRIPTOR)
            field(DOCUMENT_DESCRIPTOR)
            field(FIDELITYREPORT_DESCRIPTOR)
            field(GENERATEDTESTCASES_DESCRIPTOR)
            field(POLICYDEFINITION_DESCRIPTOR)
            field(POLICYSCENARIOS_DESCRIPTOR)
            field(QUALITYREPORT_DESCRIPTOR)
        }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // findNextFieldIndex gives the index of the registered descriptor whose name matches
            // the next key, or null when the object closes; the nested reader consumes that key's
            // value before the loop asks again.
            when(findNextFieldIndex()) {
                ASSETMANIFEST_DESCRIPTOR.index -> value = AutomatedReasoningPolicyBuildResultAssets.AssetManifest(deserializeAutomatedReasoningPolicyBuildResultAssetManifestDocument(deserializer))
                BUILDLOG_DESCRIPTOR.index -> value = AutomatedReasoningPolicyBuildResultAssets.BuildLog(deserializeAutomatedReasoningPolicyBuildLogDocument(deserializer))
                DOCUMENT_DESCRIPTOR.index -> value = AutomatedReasoningPolicyBuildResultAssets.Document(deserializeAutomatedReasoningPolicySourceDocumentDocument(deserializer))
                FIDELITYREPORT_DESCRIPTOR.index -> value = AutomatedReasoningPolicyBuildResultAssets.FidelityReport(deserializeAutomatedReasoningPolicyFidelityReportDocument(deserializer))
                GENERATEDTESTCASES_DESCRIPTOR.index -> value = AutomatedReasoningPolicyBuildResultAssets.GeneratedTestCases(deserializeAutomatedReasoningPolicyGeneratedTestCasesDocument(deserializer))
                POLICYDEFINITION_DESCRIPTOR.index -> value = AutomatedReasoningPolicyBuildResultAssets.PolicyDefinition(deserializeAutomatedReasoningPolicyDefinitionDocument(deserializer))
                POLICYSCENARIOS_DESCRIPTOR.index -> value = AutomatedReasoningPolicyBuildResultAssets.PolicyScenarios(deserializeAutomatedReasoningPolicyScenariosDocument(deserializer))
                QUALITYREPORT_DESCRIPTOR.index -> value = AutomatedReasoningPolicyBuildResultAssets.QualityReport(deserializeAutomatedReasoningPolicyDefinitionQualityReportDocument(deserializer))
                null -> break@loop
                else -> {
                    // The value of an unrecognised key has to be skipped so the reader sits at the
                    // next key; the union then records that an unknown member was present.
                    skipValue()
                    value = AutomatedReasoningPolicyBuildResultAssets.SdkUnknown
                }
            }
        }
    }
    // An empty object, or one holding only ignored keys, leaves value null and raises
    // DeserializationException instead of returning.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: AutomatedReasoningPolicyBuildResultAssets")
}
