package aws.sdk.kotlin.services.bedrock.serde

import aws.sdk.kotlin.services.bedrock.model.CreatePromptRouterResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreatePromptRouterOperationDeserializer : HttpDeserializer.NonStreaming<CreatePromptRouterResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreatePromptRouterResponse {
        val response = call.response
        // Statuses that are not successes go to throwCreatePromptRouterError before any body is
        // read.
        if (!response.status.isSuccess()) throwCreatePromptRouterError(context, call, payload)
        val builder = CreatePromptRouterResponse.Builder()
        // A null payload leaves every builder field unset, and correctErrors and build still run.
        payload?.let { deserializeCreatePromptRouterOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
