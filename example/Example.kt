/*
 * Issues a series of client calls and prints each result: evaluation and model lookups, job
 * creation, a prompt router, several deletes and account queries. Every request is built by
 * passing a block to the request's companion invoke. The builders behind those blocks check
 * required fields at build time. Only one call depends on another: the jobArn from the prompt
 * optimization create response is used by the follow-up get call. A final lookup of "nosuchjob000"
 * is wrapped so its ResourceNotFoundException is printed instead of ending main, and
 * service.stop() runs after that.
 */
import aws.sdk.kotlin.services.bedrock.DefaultBedrockClient
import aws.sdk.kotlin.services.bedrock.model.CreateAdvancedPromptOptimizationJobRequest
import aws.sdk.kotlin.services.bedrock.model.CreateModelInvocationJobRequest
import aws.sdk.kotlin.services.bedrock.model.CreatePromptRouterRequest
import aws.sdk.kotlin.services.bedrock.model.DeleteEnforcedGuardrailConfigurationRequest
import aws.sdk.kotlin.services.bedrock.model.DeleteFoundationModelAgreementRequest
import aws.sdk.kotlin.services.bedrock.model.DeleteGuardrailRequest
import aws.sdk.kotlin.services.bedrock.model.GetAccountDataRetentionRequest
import aws.sdk.kotlin.services.bedrock.model.GetAdvancedPromptOptimizationJobRequest
import aws.sdk.kotlin.services.bedrock.model.GetAutomatedReasoningPolicyAnnotationsRequest
import aws.sdk.kotlin.services.bedrock.model.GetEvaluationJobRequest
import aws.sdk.kotlin.services.bedrock.model.GetFoundationModelRequest
import aws.sdk.kotlin.services.bedrock.model.ModelConfiguration
import aws.sdk.kotlin.services.bedrock.model.ModelInvocationJobInputDataConfig
import aws.sdk.kotlin.services.bedrock.model.ModelInvocationJobOutputDataConfig
import aws.sdk.kotlin.services.bedrock.model.PromptRouterTargetModel
import aws.sdk.kotlin.services.bedrock.model.ResourceNotFoundException
import servicestandin.ServiceStandIn

// Runs each operation once against stubs/service, the stand-in for the hosted service.
fun main() {
    val service = ServiceStandIn()
    // service is created first because its url is the endpoint the client is given; it is stopped
    // only after the last call.
    val client = DefaultBedrockClient(service.url)

    println(client.getEvaluationJob(GetEvaluationJobRequest { jobIdentifier = "abc123def456" }))
    println(client.getFoundationModel(GetFoundationModelRequest { modelIdentifier = "example.vision-chat-v1" }))

    val created = client.createAdvancedPromptOptimizationJob(CreateAdvancedPromptOptimizationJobRequest {
        jobName = "shorter-prompts"
        // inputConfig { } builds AdvancedPromptOptimizationInputConfig on the spot, so leaving
        // s3Uri unset inside this block would throw IllegalArgumentException from requireNotNull
        // before any request is sent.
        inputConfig { s3Uri = "s3://in/prompts.jsonl" }
        outputConfig { s3Uri = "s3://out/" }
        modelConfigurations = listOf(ModelConfiguration { modelId = "example.text-lite-v2" })
    })
    println(created)
    // Must come after the create call, because jobArn is read from its response, where
    // requireNotNull guarantees it is non-null.
    println(client.getAdvancedPromptOptimizationJob(GetAdvancedPromptOptimizationJobRequest { jobIdentifier = created.jobArn }))

    println(client.createModelInvocationJob(CreateModelInvocationJobRequest {
        jobName = "batch-1"
        roleArn = "arn:local:iam::000000000000:role/Batch"
        modelId = "example.text-lite-v2"
        inputDataConfig = ModelInvocationJobInputDataConfig {}
        outputDataConfig = ModelInvocationJobOutputDataConfig {}
    }))
    // Held in one value so the same ARN is used both as a routing target and as the fallback
    // model.
    val vision = "arn:local:llm:us-east-1::foundation-model/example.vision-chat-v1"
    println(client.createPromptRouter(CreatePromptRouterRequest {
        promptRouterName = "chat-router"
        models = listOf(PromptRouterTargetModel { modelArn = vision },
            PromptRouterTargetModel { modelArn = "arn:local:llm:us-east-1::foundation-model/example.text-lite-v2" })
        fallbackModel { modelArn = vision }
        routingCriteria { responseQualityDifference = 0.25 }
    }))

    println(client.deleteGuardrail(DeleteGuardrailRequest { guardrailIdentifier = "gr7abc12xyz9"; guardrailVersion = "1" }))
    println(client.deleteEnforcedGuardrailConfiguration(DeleteEnforcedGuardrailConfigurationRequest { configId = "enforced-config-1" }))
    println(client.deleteFoundationModelAgreement(DeleteFoundationModelAgreementRequest { modelId = "example.text-lite-v2" }))
    println(client.getAccountDataRetention(GetAccountDataRetentionRequest {}))
    println(client.getAutomatedReasoningPolicyAnnotations(GetAutomatedReasoningPolicyAnnotationsRequest {
        policyArn = "arn:local:llm:us-east-1:000000000000:automated-reasoning-policy/pol0refund01"
        buildWorkflowId = "workflow-0001"
    }))

    // Only this call is wrapped, so only a ResourceNotFoundException from it is printed; the same
    // exception from an earlier call, or any other exception type, propagates out of main.
    try {
        client.getEvaluationJob(GetEvaluationJobRequest { jobIdentifier = "nosuchjob000" })
    } catch (e: ResourceNotFoundException) {
        println(e)
    }
    service.stop()
}
