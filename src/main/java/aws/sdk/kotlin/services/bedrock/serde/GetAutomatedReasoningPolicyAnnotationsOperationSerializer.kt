/*
 * Turns a GetAutomatedReasoningPolicyAnnotationsRequest into a GET request whose path holds two
 * values taken from the input between fixed literals.
 */
package aws.sdk.kotlin.services.bedrock.serde

import aws.sdk.kotlin.services.bedrock.model.GetAutomatedReasoningPolicyAnnotationsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Builds GET /automated-reasoning-policies/{policyArn}/build-workflows/{buildWorkflowId}/annotations.
 */
internal class GetAutomatedReasoningPolicyAnnotationsOperationSerializer : HttpSerializer.NonStreaming<GetAutomatedReasoningPolicyAnnotationsRequest> {
    override fun serialize(context: ExecutionContext, input: GetAutomatedReasoningPolicyAnnotationsRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.GET
        url {
            // Both checks run before the path is built, so a null policyArn or buildWorkflowId
            // throws IllegalArgumentException and no segment is added.
            requireNotNull(input.policyArn) { "policyArn is bound to the URI and must not be null" }
            requireNotNull(input.buildWorkflowId) { "buildWorkflowId is bound to the URI and must not be null" }
            // The segments are added in order: literal, policyArn, literal, buildWorkflowId,
            // literal. Only the two input values use label encoding, and each one is added as a
            // single segment.
            path.encodedSegments {
                add(PercentEncoding.path.encode("automated-reasoning-policies"))
                add(PercentEncoding.smithyLabel.encode(input.policyArn))
                add(PercentEncoding.path.encode("build-workflows"))
                add(PercentEncoding.smithyLabel.encode(input.buildWorkflowId))
                add(PercentEncoding.path.encode("annotations"))
            }
        }
    }
}
