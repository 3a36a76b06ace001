package aws.sdk.kotlin.services.bedrock.serde

import aws.sdk.kotlin.services.bedrock.model.CreateModelInvocationJobRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Builds POST /model-invocation-job with the JSON body from serializeCreateModelInvocationJobOperationBody.
 */
internal class CreateModelInvocationJobOperationSerializer : HttpSerializer.NonStreaming<CreateModelInvocationJobRequest> {
    override fun serialize(context: ExecutionContext, input: CreateModelInvocationJobRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url {
            path.encodedSegments {
                add(PercentEncoding.path.encode("model-invocation-job"))
            }
        }
        headers["Content-Type"] = "application/json"
        body = serializeCreateModelInvocationJobOperationBody(context, input)
    }
}
