/*
 * Exposes Bedrock operations as blocking calls that bridge Smithy serializers to the JDK HTTP
 * client. Each public method picks the serializer and deserializer for its operation and hands
 * them to send. send turns the Smithy request into a java.net.http request, waits for the reply,
 * and wraps status, headers and body back into a Smithy HttpCall for the deserializer. The only
 * state shared between calls is the endpoint URL and one HTTP client, so operations need no
 * particular call order.
 */
package aws.sdk.kotlin.services.bedrock

import aws.sdk.kotlin.services.bedrock.model.CreateAdvancedPromptOptimizationJobRequest
import aws.sdk.kotlin.services.bedrock.model.CreateAdvancedPromptOptimizationJobResponse
import aws.sdk.kotlin.services.bedrock.model.CreateModelInvocationJobRequest
import aws.sdk.kotlin.services.bedrock.model.CreateModelInvocationJobResponse
import aws.sdk.kotlin.services.bedrock.model.CreatePromptRouterRequest
import aws.sdk.kotlin.services.bedrock.model.CreatePromptRouterResponse
import aws.sdk.kotlin.services.bedrock.model.DeleteEnforcedGuardrailConfigurationRequest
import aws.sdk.kotlin.services.bedrock.model.DeleteEnforcedGuardrailConfigurationResponse
import aws.sdk.kotlin.services.bedrock.model.DeleteFoundationModelAgreementRequest
import aws.sdk.kotlin.services.bedrock.model.DeleteFoundationModelAgreementResponse
import aws.sdk.kotlin.services.bedrock.model.DeleteGuardrailRequest
import aws.sdk.kotlin.services.bedrock.model.DeleteGuardrailResponse
import aws.sdk.kotlin.services.bedrock.model.GetAccountDataRetentionRequest
import aws.sdk.kotlin.services.bedrock.model.GetAccountDataRetentionResponse
import aws.sdk.kotlin.services.bedrock.model.GetAdvancedPromptOptimizationJobRequest
import aws.sdk.kotlin.services.bedrock.model.GetAdvancedPromptOptimizationJobResponse
import aws.sdk.kotlin.services.bedrock.model.GetAutomatedReasoningPolicyAnnotationsRequest
import aws.sdk.kotlin.services.bedrock.model.GetAutomatedReasoningPolicyAnnotationsResponse
import aws.sdk.kotlin.services.bedrock.model.GetEvaluationJobRequest
import aws.sdk.kotlin.services.bedrock.model.GetEvaluationJobResponse
import aws.sdk.kotlin.services.bedrock.model.GetFoundationModelRequest
import aws.sdk.kotlin.services.bedrock.model.GetFoundationModelResponse
import aws.sdk.kotlin.services.bedrock.serde.CreateAdvancedPromptOptimizationJobOperationDeserializer
import aws.sdk.kotlin.services.bedrock.serde.CreateAdvancedPromptOptimizationJobOperationSerializer
import aws.sdk.kotlin.services.bedrock.serde.CreateModelInvocationJobOperationDeserializer
import aws.sdk.kotlin.services.bedrock.serde.CreateModelInvocationJobOperationSerializer
import aws.sdk.kotlin.services.bedrock.serde.CreatePromptRouterOperationDeserializer
import aws.sdk.kotlin.services.bedrock.serde.CreatePromptRouterOperationSerializer
import aws.sdk.kotlin.services.bedrock.serde.DeleteEnforcedGuardrailConfigurationOperationDeserializer
import aws.sdk.kotlin.services.bedrock.serde.DeleteEnforcedGuardrailConfigurationOperationSerializer
import aws.sdk.kotlin.services.bedrock.serde.DeleteFoundationModelAgreementOperationDeserializer
import aws.sdk.kotlin.services.bedrock.serde.DeleteFoundationModelAgreementOperationSerializer
import aws.sdk.kotlin.services.bedrock.serde.DeleteGuardrailOperationDeserializer
import aws.sdk.kotlin.services.bedrock.serde.DeleteGuardrailOperationSerializer
import aws.sdk.kotlin.services.bedrock.serde.GetAccountDataRetentionOperationDeserializer
import aws.sdk.kotlin.services.bedrock.serde.GetAccountDataRetentionOperationSerializer
import aws.sdk.kotlin.services.bedrock.serde.GetAdvancedPromptOptimizationJobOperationDeserializer
import aws.sdk.kotlin.services.bedrock.serde.GetAdvancedPromptOptimizationJobOperationSerializer
import aws.sdk.kotlin.services.bedrock.serde.GetAutomatedReasoningPolicyAnnotationsOperationDeserializer
import aws.sdk.kotlin.services.bedrock.serde.GetAutomatedReasoningPolicyAnnotationsOperationSerializer
import aws.sdk.kotlin.services.bedrock.serde.GetEvaluationJobOperationDeserializer
import aws.sdk.kotlin.services.bedrock.serde.GetEvaluationJobOperationSerializer
import aws.sdk.kotlin.services.bedrock.serde.GetFoundationModelOperationDeserializer
import aws.sdk.kotlin.services.bedrock.serde.GetFoundationModelOperationSerializer
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse.BodyHandlers

internal const val ServiceApiVersion = "2023-04-20"

/**
 * Sends each operation to the service at [endpointUrl] and returns its decoded response. An error
 * response is thrown as its typed exception, or as a plain BedrockException for an unknown code.
 */
public class DefaultBedrockClient(public val endpointUrl: String) {
    /**
     * Created once per client instance and reused by every operation, so all calls made through
     * one DefaultBedrockClient go through the same JDK client.
     */
    private val httpClient = HttpClient.newHttpClient()

    /**
     * Every operation method has this shape: fresh serializer and deserializer instances are built
     * on each call and passed to send, so adding an operation only needs its own pair.
     */
    public fun getEvaluationJob(input: GetEvaluationJobRequest): GetEvaluationJobResponse =
        send(input, GetEvaluationJobOperationSerializer(), GetEvaluationJobOperationDeserializer())

    public fun getFoundationModel(input: GetFoundationModelRequest): GetFoundationModelResponse =
        send(input, GetFoundationModelOperationSerializer(), GetFoundationModelOperationDeserializer())

    public fun createAdvancedPromptOptimizationJob(input: CreateAdvancedPromptOptimizationJobRequest): CreateAdvancedPromptOptimizationJobResponse =
        send(input, CreateAdvancedPromptOptimizationJobOperationSerializer(), CreateAdvancedPromptOptimizationJobOperationDeserializer())

    public fun getAdvancedPromptOptimizationJob(input: GetAdvancedPromptOptimizationJobRequest): GetAdvancedPromptOptimizationJobResponse =
        send(input, GetAdvancedPromptOptimizationJobOperationSerializer(), GetAdvancedPromptOptimizationJobOperationDeserializer())

    public fun createModelInvocationJob(input: CreateModelInvocationJobRequest): CreateModelInvocationJobResponse =
        send(input, CreateModelInvocationJobOperationSerializer(), CreateModelInvocationJobOperationDeserializer())

    public fun createPromptRouter(input: CreatePromptRouterRequest): CreatePromptRouterResponse =
        send(input, CreatePromptRouterOperationSerializer(), CreatePromptRouterOperationDeserializer())

    public fun deleteGuardrail(input: DeleteGuardrailRequest): DeleteGuardrailResponse =
        send(input, DeleteGuardrailOperationSerializer(), DeleteGuardrailOperationDeserializer())

    public fun deleteEnforcedGuardrailConfiguration(input: DeleteEnforcedGuardrailConfigurationRequest): DeleteEnforcedGuardrailConfigurationResponse =
        send(input, DeleteEnforcedGuardrailConfigurationOperationSerializer(), DeleteEnforcedGuardrailConfigurationOperationDeserializer())

    public fun deleteFoundationModelAgreement(input: DeleteFoundationModelAgreementRequest): DeleteFoundationModelAgreementResponse =
        send(input, DeleteFoundationModelAgreementOperationSerializer(), DeleteFoundationModelAgreementOperationDeserializer())

    public fun getAccountDataRetention(input: GetAccountDataRetentionRequest): GetAccountDataRetentionResponse =
        send(input, GetAccountDataRetentionOperationSerializer(), GetAccountDataRetentionOperationDeserializer())

    public fun getAutomatedReasoningPolicyAnnotations(input: GetAutomatedReasoningPolicyAnnotationsRequest): GetAutomatedReasoningPolicyAnnotationsResponse =
        send(input, GetAutomatedReasoningPolicyAnnotationsOperationSerializer(), GetAutomatedReasoningPolicyAnnotationsOperationDeserializer())

    /**
     * Serializes the input, sends it, and hands the call and its body (null when empty) to the
     * deserializer.
     */
    private fun <I, O> send(input: I, serializer: HttpSerializer.NonStreaming<I>, deserializer: HttpDeserializer.NonStreaming<O>): O {
        // A new context per call, passed to both serialize and deserialize, so anything the
        // serializer records there is visible to the deserializer of that same call and never to
        // another call.
        val context = ExecutionContext()
        val request = serializer.serialize(context, input)
        // Each query name and value is percent-encoded with the Smithy label rules and the pairs
        // are joined with "&" in the order the parameters iterate; for example maxResults=10 and
        // nextToken=abc give "maxResults=10&nextToken=abc".
        val query = request.url.parameters.entries.joinToString("&") { (name, value) ->
            PercentEncoding.smithyLabel.encode(name) + "=" + PercentEncoding.smithyLabel.encode(value)
        }
        val uri = endpointUrl + "/" + request.url.path.segments.joinToString("/") + (if (query.isEmpty()) "" else "?$query")
        // A null request body becomes an explicit empty publisher, so operations without a payload
        // send no body.
        val body = request.body?.let { HttpRequest.BodyPublishers.ofByteArray(it) } ?: HttpRequest.BodyPublishers.noBody()
        // The method name is passed as a string with the body, which lets any HTTP verb carry the
        // body chosen above.
        val builder = HttpRequest.newBuilder(URI.create(uri)).method(request.method.name, body)
        // Each header is added rather than set, so repeated names are kept; the JDK builder
        // rejects restricted names such as Host with an IllegalArgumentException.
        request.headers.forEach { (name, value) -> builder.header(name, value) }
        // The call blocks until the whole response body has been read into memory. The JDK client
        // returns normally for any status code, including 4xx and 5xx, so error handling happens
        // in the deserializer. I/O failures and interruption propagate to the caller unchanged.
        val response = httpClient.send(builder.build(), BodyHandlers.ofByteArray())
        // A zero-length body, as in a 204 reply, becomes null rather than an empty array.
        val payload = response.body().takeIf { it.isNotEmpty() }
        // Status code, the JDK header map and the same payload are wrapped into a Smithy response,
        // so the deserializer sees the reply in the runtime's own types.
        val call = HttpCall(HttpResponse(HttpStatusCode(response.statusCode()), Headers(response.headers().map()), payload))
        // The payload is passed both inside the call and separately. Whatever the deserializer
        // returns or throws is what the public operation method returns or throws.
        return deserializer.deserialize(context, call, payload)
    }
}
