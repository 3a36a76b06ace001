/*
 * Checks generated model types without any network. Builders reject missing required members,
 * correctErrors fills those members with defaults, copy makes changed copies with value equality,
 * and enums map wire strings to constants, keeping unknown strings.
 */
package aws.sdk.kotlin.services.bedrock.model

import aws.smithy.kotlin.runtime.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNull

class ModelBuildersTest {
    @Test
    fun buildersRejectMissingRequiredMembersAndCorrectErrorsFillsThem() {
        // Tag needs both members, so leaving out value fails at construction with a message that
        // names the member.
        val missing = assertFailsWith<IllegalArgumentException> { Tag { key = "team" } }
        assertEquals("A non-null value must be provided for value", missing.message)
        assertFailsWith<IllegalArgumentException> { ModelConfiguration { inferenceConfig { } } }

        // correctErrors fills each unset required member with a placeholder so that build
        // succeeds: an empty string, epoch 0, SdkUnknown("no value provided") and an empty
        // EvaluationConfig. The jobName already set is kept, and the optional failureMessages
        // stays null.
        val corrected = GetEvaluationJobResponse.Builder().apply { jobName = "kept" }.correctErrors().build()
        assertEquals("kept", corrected.jobName)
        assertEquals("", corrected.jobArn)
        assertEquals(Instant.fromEpochSeconds(0), corrected.creationTime)
        assertEquals(EvaluationJobStatus.SdkUnknown("no value provided"), corrected.status)
        assertEquals(EvaluationConfig { }, corrected.evaluationConfig)
        assertNull(corrected.failureMessages)
    }

    @Test
    fun dslBuildersAndCopy() {
        val endpoint = SageMakerEndpoint { executionRole = "role"; initialInstanceCount = 2; instanceType = "ml.g5"; vpc { } }
        // copy leaves the source unchanged, and copying back gives an object that is equal and has
        // the same hash code.
        val moved = endpoint.copy { instanceType = "ml.p4" }
        assertEquals("ml.g5", endpoint.instanceType)
        assertEquals("ml.p4", moved.instanceType)
        assertEquals(endpoint.vpc, moved.vpc)
        assertEquals(endpoint, moved.copy { instanceType = "ml.g5" })
        assertEquals(endpoint.hashCode(), moved.copy { instanceType = "ml.g5" }.hashCode())
        // copy runs the same required-member check as the builder.
        assertFailsWith<IllegalArgumentException> { moved.copy { executionRole = null } }
    }

    @Test
    fun enumsParseWireValuesAndKeepUnknownOnes() {
        assertEquals(DataRetentionMode.ProviderDataShare, DataRetentionMode.fromValue("provider_data_share"))
        // Matching uses the exact wire string, so the constant's name ProviderDataShare is kept as
        // SdkUnknown.
        assertEquals(DataRetentionMode.SdkUnknown("ProviderDataShare"), DataRetentionMode.fromValue("ProviderDataShare"))
        assertEquals("none", DataRetentionMode.None.value)
        assertEquals(EvaluationJobStatus.Stopping, EvaluationJobStatus.fromValue("Stopping"))
        // values() must list exactly six statuses.
        assertEquals(6, EvaluationJobStatus.values().size)
        assertEquals(EvaluationJobType.SdkUnknown("human"), EvaluationJobType.fromValue("human"))
    }
}
