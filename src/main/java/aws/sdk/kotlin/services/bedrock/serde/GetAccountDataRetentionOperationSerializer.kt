/*
 * Turns a GetAccountDataRetentionRequest into an HTTP request builder with a method and one fixed
 * path segment; no field of the input is read.
 */
package aws.sdk.kotlin.services.bedrock.serde

import aws.sdk.kotlin.services.bedrock.model.GetAccountDataRetentionRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Builds GET /data-retention. The request has no body and no query parameters.
 */
internal class GetAccountDataRetentionOperationSerializer : HttpSerializer.NonStreaming<GetAccountDataRetentionRequest> {
    override fun serialize(context: ExecutionContext, input: GetAccountDataRetentionRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.GET
        url {
            path.encodedSegments {
                // encodedSegments expects segments that are already encoded, so the literal goes
                // through the path encoder before it is added.
                add(PercentEncoding.path.encode("data-retention"))
            }
        }
    }
}
