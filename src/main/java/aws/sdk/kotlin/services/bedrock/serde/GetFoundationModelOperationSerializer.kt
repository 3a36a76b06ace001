/*
 * Builds the GET request for one foundation model, with path foundation-models/{modelIdentifier}.
 * Only the method and URL path are set; there is no body, query or header.
 */
package aws.sdk.kotlin.services.bedrock.serde

import aws.sdk.kotlin.services.bedrock.model.GetFoundationModelRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class GetFoundationModelOperationSerializer : HttpSerializer.NonStreaming<GetFoundationModelRequest> {
    override fun serialize(context: ExecutionContext, input: GetFoundationModelRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.GET
        url {
            // A null modelIdentifier fails here before any path is built. smithyLabel encoding
            // keeps the identifier one segment, so a '/' in it is escaped rather than splitting
            // the path.
            requireNotNull(input.modelIdentifier) { "modelIdentifier is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.path.encode("foundation-models"))
                add(PercentEncoding.smithyLabel.encode(input.modelIdentifier))
            }
        }
    }
}
