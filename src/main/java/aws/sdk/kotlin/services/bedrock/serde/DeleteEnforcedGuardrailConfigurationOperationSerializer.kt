/*
 * Builds the DELETE request that removes an enforced guardrail configuration, with its id in the
 * URL path.
 */
package aws.sdk.kotlin.services.bedrock.serde

import aws.sdk.kotlin.services.bedrock.model.DeleteEnforcedGuardrailConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Builds DELETE /enforcedGuardrailsConfiguration/{configId}. The request has no body and no query parameters.
 */
internal class DeleteEnforcedGuardrailConfigurationOperationSerializer : HttpSerializer.NonStreaming<DeleteEnforcedGuardrailConfigurationRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteEnforcedGuardrailConfigurationRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.DELETE
        url {
            // requireNotNull throws IllegalArgumentException before any path segment is added, and
            // it lets the compiler treat configId as non-null in the encode call below.
            requireNotNull(input.configId) { "configId is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.path.encode("enforcedGuardrailsConfiguration"))
                // The id is encoded with label rules, unlike the fixed segment above, which uses
                // path encoding.
                add(PercentEncoding.smithyLabel.encode(input.configId))
            }
        }
    }
}
