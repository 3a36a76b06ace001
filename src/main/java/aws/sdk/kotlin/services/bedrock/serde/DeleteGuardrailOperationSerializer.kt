/*
 * Builds the DELETE request for one guardrail. The identifier is required and becomes the second
 * path segment, an optional version becomes a query parameter, and no body or content type is set.
 */
package aws.sdk.kotlin.services.bedrock.serde

import aws.sdk.kotlin.services.bedrock.model.DeleteGuardrailRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Builds DELETE /guardrails/{guardrailIdentifier}; a guardrailVersion, when set, goes into the query.
 */
internal class DeleteGuardrailOperationSerializer : HttpSerializer.NonStreaming<DeleteGuardrailRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteGuardrailRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.DELETE
        url {
            // This check runs before any segment is added. A null identifier throws
            // IllegalArgumentException with this message, and serialize returns no request.
            requireNotNull(input.guardrailIdentifier) { "guardrailIdentifier is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.path.encode("guardrails"))
                // For identifier "abc" the segments are "guardrails" and "abc".
                add(PercentEncoding.smithyLabel.encode(input.guardrailIdentifier))
            }
            input.guardrailVersion?.let { parameters["guardrailVersion"] = it }
        }
    }
}
