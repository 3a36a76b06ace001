/*
 * Runs DefaultBedrockClient against the service object at service.url and checks both the decoded
 * responses and the typed exceptions for error cases. Each test makes real calls, and the
 * @AfterTest hook stops the service after every test. Several tests check idempotency: a repeated
 * create with the same client token must return the same ARN, while a new token creates a new
 * resource. The delete tests call twice to show that the second call finds nothing.
 */
package aws.sdk.kotlin.services.bedrock

import aws.sdk.kotlin.services.bedrock.model.AdvancedPromptOptimizationJobStatus
import aws.sdk.kotlin.services.bedrock.model.AutomatedReasoningPolicyAnnotation
import aws.sdk.kotlin.services.bedrock.model.CreateAdvancedPromptOptimizationJobRequest
import aws.sdk.kotlin.services.bedrock.model.CreateModelInvocationJobRequest
import aws.sdk.kotlin.services.bedrock.model.CreatePromptRouterRequest
import aws.sdk.kotlin.services.bedrock.model.DataRetentionMode
import aws.sdk.kotlin.services.bedrock.model.DeleteEnforcedGuardrailConfigurationRequest
import aws.sdk.kotlin.services.bedrock.model.DeleteFoundationModelAgreementRequest
import aws.sdk.kotlin.services.bedrock.model.DeleteGuardrailRequest
import aws.sdk.kotlin.services.bedrock.model.EvaluationJobStatus
import aws.sdk.kotlin.services.bedrock.model.GetAccountDataRetentionRequest
import aws.sdk.kotlin.services.bedrock.model.GetAdvancedPromptOptimizationJobRequest
import aws.sdk.kotlin.services.bedrock.model.GetAutomatedReasoningPolicyAnnotationsRequest
import aws.sdk.kotlin.services.bedrock.model.GetEvaluationJobRequest
import aws.sdk.kotlin.services.bedrock.model.GetFoundationModelRequest
import aws.sdk.kotlin.services.bedrock.model.ModelConfiguration
import aws.sdk.kotlin.services.bedrock.model.ModelInvocationJobInputDataConfig
import aws.sdk.kotlin.services.bedrock.model.ModelInvocationJobOutputDataConfig
import aws.sdk.kotlin.services.bedrock.model.ModelModality
import aws.sdk.kotlin.services.bedrock.model.PromptRouterTargetModel
import aws.sdk.kotlin.services.bedrock.model.ResourceNotFoundException
import aws.sdk.kotlin.services.bedrock.model.ServiceQuotaExceededException
import aws.sdk.kotlin.services.bedrock.model.ValidationException
import aws.smithy.kotlin.runtime.content.Document
import aws.smithy.kotlin.runtime.time.Instant
import servicestandin.ServiceStandIn
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotEquals

class DefaultBedrockClientTest {
    private val service = ServiceStandIn()
    private val client = DefaultBedrockClient(service.url)
    /**
     * Used as request input and also as the value the annotations response must echo back.
     */
    private val policyArn = "arn:local:llm:us-east-1:000000000000:automated-reasoning-policy/pol0refund01"

    /**
     * Runs after each test, including failed ones, so the service is always stopped.
     */
    @AfterTest
    fun stop() = service.stop()

    @Test
    fun getEvaluationJob() {
        // A known job id, whose name, status, creation time and failure list must come back as
        // typed fields.
        val job = client.getEvaluationJob(GetEvaluationJobRequest { jobIdentifier = "abc123def456" })
        assertEquals("summary-quality", job.jobName)
        assertEquals(EvaluationJobStatus.Completed, job.status)
        assertEquals(Instant.fromIso8601("2026-01-15T10:00:00Z"), job.creationTime)
        assertEquals(listOf("2 of 50 prompts were skipped: empty input"), job.failureMessages)
        val e = assertFailsWith<ResourceNotFoundException> {
            client.getEvaluationJob(GetEvaluationJobRequest { jobIdentifier = "missing" })
        }
        // errorCode holds the bare code, and the test checks it as well as the exception type.
        assertEquals("ResourceNotFoundException", e.errorCode)
    }

    @Test
    fun getFoundationModelByArn() {
        // A full ARN is passed, but the modelId in the response is only the part after
        // foundation-model/.
        val arn = "arn:local:llm:us-east-1::foundation-model/example.vision-chat-v1"
        // modelDetails is nullable, so !! makes the test fail with NullPointerException if it is
        // absent.
        val details = client.getFoundationModel(GetFoundationModelRequest { modelIdentifier = arn }).modelDetails!!
        assertEquals("example.vision-chat-v1", details.modelId)
        // Order matters: the list must be Text then Image.
        assertEquals(listOf(ModelModality.Text, ModelModality.Image), details.inputModalities)
        assertFailsWith<ResourceNotFoundException> {
            // An unknown bare model id must raise ResourceNotFoundException, not a validation
            // error.
            client.getFoundationModel(GetFoundationModelRequest { modelIdentifier = "example.unknown" })
        }
    }

    @Test
    fun createAndGetAdvancedPromptOptimizationJob() {
        val request = CreateAdvancedPromptOptimizationJobRequest {
            clientToken = "token-1"
            jobName = "shorter-prompts"
            inputConfig { s3Uri = "s3://in/prompts.jsonl" }
            outputConfig { s3Uri = "s3://out/" }
            modelConfigurations = listOf(ModelConfiguration {
                modelId = "example.text-lite-v2"
                // A Document value inside the configuration must survive the trip to the service
                // and back, which the equality check below on modelConfigurations shows.
                additionalModelRequestFields = mapOf("topK" to Document.Number(5))
            })
        }
        val arn = client.createAdvancedPromptOptimizationJob(request).jobArn
        // The same clientToken twice: the second create must return the first job's ARN instead of
        // starting a new job.
        assertEquals(arn, client.createAdvancedPromptOptimizationJob(request).jobArn)

        val job = client.getAdvancedPromptOptimizationJob(GetAdvancedPromptOptimizationJobRequest { jobIdentifier = arn })
        assertEquals("shorter-prompts", job.jobName)
        // A newly created job is expected to report InProgress.
        assertEquals(AdvancedPromptOptimizationJobStatus.InProgress, job.jobStatus)
        assertEquals("s3://in/prompts.jsonl", job.inputConfig?.s3Uri)
        assertEquals(request.modelConfigurations, job.modelConfigurations)

        val e = assertFailsWith<ValidationException> {
            // copy gives a new token so the call is not taken as a repeat, and clears jobName so
            // the service rejects it with exactly the message checked below.
            client.createAdvancedPromptOptimizationJob(request.copy { clientToken = "token-2"; jobName = null })
        }
        assertEquals("jobName is required", e.message)
        assertFailsWith<ResourceNotFoundException> {
            client.getAdvancedPromptOptimizationJob(GetAdvancedPromptOptimizationJobRequest { jobIdentifier = "nosuchjob000" })
        }
    }

    @Test
    fun createModelInvocationJob() {
        val request = CreateModelInvocationJobRequest {
            jobName = "batch-1"
            roleArn = "arn:local:iam::000000000000:role/Batch"
            modelId = "example.text-lite-v2"
            // Empty input and output configs are enough for this create to succeed.
            inputDataConfig = ModelInvocationJobInputDataConfig {}
            outputDataConfig = ModelInvocationJobOutputDataConfig {}
        }
        val arn = client.createModelInvocationJob(request).jobArn
        // The ARN must end in a 12-character id after the last slash; for example,
        // .../abc123def456 gives abc123def456 with length 12.
        assertEquals(12, arn.substringAfterLast('/').length)
        // Clearing roleArn through copy must end in ValidationException.
        assertFailsWith<ValidationException> { client.createModelInvocationJob(request.copy { roleArn = null }) }
    }

    @Test
    fun promptRouterQuotaIsTwo() {
        // Builds routers that differ only in token and name, so each call can be traced to a
        // token.
        fun create(token: String) = client.createPromptRouter(CreatePromptRouterRequest {
            clientRequestToken = token
            promptRouterName = "router-$token"
            models = listOf(PromptRouterTargetModel { modelArn = "arn:m/1" }, PromptRouterTargetModel { modelArn = "arn:m/2" })
            fallbackModel { modelArn = "arn:m/1" }
            routingCriteria { responseQualityDifference = 0.25 }
        }).promptRouterArn
        // a and b create two routers, repeating a returns the same ARN without using quota, and c
        // would be the third, so it must fail: the quota is two.
        val first = create("a")
        assertNotEquals(first, create("b"))
        assertEquals(first, create("a"))
        assertFailsWith<ServiceQuotaExceededException> { create("c") }
    }

    @Test
    fun deleteGuardrailVersionThenWhole() {
        // Deleting version 1 removes only that version, so a second delete of it fails while the
        // whole guardrail remains.
        client.deleteGuardrail(DeleteGuardrailRequest { guardrailIdentifier = "gr7abc12xyz9"; guardrailVersion = "1" })
        assertFailsWith<ResourceNotFoundException> {
            client.deleteGuardrail(DeleteGuardrailRequest { guardrailIdentifier = "gr7abc12xyz9"; guardrailVersion = "1" })
        }
        // Without guardrailVersion, the call deletes the guardrail itself.
        client.deleteGuardrail(DeleteGuardrailRequest { guardrailIdentifier = "gr7abc12xyz9" })
        assertFailsWith<ResourceNotFoundException> {
            client.deleteGuardrail(DeleteGuardrailRequest { guardrailIdentifier = "gr7abc12xyz9" })
        }
    }

    @Test
    fun deleteEnforcedGuardrailConfigurationTwice() {
        val request = DeleteEnforcedGuardrailConfigurationRequest { configId = "enforced-config-1" }
        client.deleteEnforcedGuardrailConfiguration(request)
        // A second delete of the same configuration must find nothing.
        assertFailsWith<ResourceNotFoundException> { client.deleteEnforcedGuardrailConfiguration(request) }
    }

    @Test
    fun deleteFoundationModelAgreement() {
        val request = DeleteFoundationModelAgreementRequest { modelId = "example.text-lite-v2" }
        client.deleteFoundationModelAgreement(request)
        assertFailsWith<ResourceNotFoundException> { client.deleteFoundationModelAgreement(request) }
        // A request without modelId must fail validation.
        assertFailsWith<ValidationException> { client.deleteFoundationModelAgreement(DeleteFoundationModelAgreementRequest {}) }
    }

    @Test
    fun getAccountDataRetention() {
        val retention = client.getAccountDataRetention(GetAccountDataRetentionRequest {})
        // The mode must arrive as the typed enum value, not as its wire string.
        assertEquals(DataRetentionMode.ProviderDataShare, retention.mode)
        assertEquals(Instant.fromIso8601("2026-01-10T09:00:00Z"), retention.updatedAt)
    }

    @Test
    fun getAutomatedReasoningPolicyAnnotations() {
        val response = client.getAutomatedReasoningPolicyAnnotations(GetAutomatedReasoningPolicyAnnotationsRequest {
            // this@DefaultBedrockClientTest is needed because inside the builder block, policyArn
            // names the builder's own property.
            policyArn = this@DefaultBedrockClientTest.policyArn
            buildWorkflowId = "workflow-0001"
        })
        assertEquals(policyArn, response.policyArn)
        // The first annotation must be the UpdateVariable case of the union, or the cast throws
        // ClassCastException.
        val first = response.annotations.first() as AutomatedReasoningPolicyAnnotation.UpdateVariable
        assertEquals("refundWindowDays", first.value.newName)
        assertEquals(2, response.annotations.size)
        assertFailsWith<ResourceNotFoundException> {
            client.getAutomatedReasoningPolicyAnnotations(GetAutomatedReasoningPolicyAnnotationsRequest {
                policyArn = this@DefaultBedrockClientTest.policyArn
                // An unknown build workflow under a known policy must raise
                // ResourceNotFoundException.
                buildWorkflowId = "workflow-9999"
            })
        }
    }
}
