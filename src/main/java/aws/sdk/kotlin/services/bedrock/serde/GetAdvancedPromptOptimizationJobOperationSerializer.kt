/*
 * Turns a GetAdvancedPromptOptimizationJobRequest into a GET request whose second path segment
 * comes from input.jobIdentifier.
 */
package aws.sdk.kotlin.services.bedrock.serde

import aws.sdk.kotlin.services.bedrock.model.GetAdvancedPromptOptimizationJobRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Builds GET /advanced-prompt-optimization-jobs/{jobIdentifier}. The request has no body and no query parameters.
 */
internal class GetAdvancedPromptOptimizationJobOperationSerializer : HttpSerializer.NonStreaming<GetAdvancedPromptOptimizationJobRequest> {
    override fun serialize(context: ExecutionContext, input: GetAdvancedPromptOptimizationJobRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.GET
        url {
            // A null jobIdentifier throws IllegalArgumentException here, before any path segment
            // is added.
            requireNotNull(input.jobIdentifier) { "jobIdentifier is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.path.encode("advanced-prompt-optimization-jobs"))
                // The caller's value goes through label encoding and the fixed segment through
                // path encoding; with id "abc" the path is /advanced-prompt-optimization-jobs/abc.
                add(PercentEncoding.smithyLabel.encode(input.jobIdentifier))
            }
        }
    }
}
