/*
 * Feeds raw JSON bytes and HTTP calls to the GetEvaluationJob deserializers and checks the typed
 * results. One test fills a response builder straight from a body. The others call
 * throwGetEvaluationJobError, which each case expects to throw. They check which BedrockException
 * subclass it picks from the X-Amzn-ErrorType header or the body, and which code, message and
 * response it keeps.
 */
package aws.sdk.kotlin.services.bedrock.serde

import aws.sdk.kotlin.services.bedrock.model.AccessDeniedException
import aws.sdk.kotlin.services.bedrock.model.ApplicationType
import aws.sdk.kotlin.services.bedrock.model.BedrockException
import aws.sdk.kotlin.services.bedrock.model.EvaluationJobStatus
import aws.sdk.kotlin.services.bedrock.model.EvaluationJobType
import aws.sdk.kotlin.services.bedrock.model.GetEvaluationJobResponse
import aws.sdk.kotlin.services.bedrock.model.InternalServerException
import aws.sdk.kotlin.services.bedrock.model.ResourceNotFoundException
import aws.sdk.kotlin.services.bedrock.model.ThrottlingException
import aws.sdk.kotlin.services.bedrock.model.ValidationException
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertIs
import kotlin.test.assertNull

class GetEvaluationJobOperationDeserializerTest {
    @Test
    fun bodyDecodesEnumsTimesAndListsAndSkipsUnknownKeys() {
        val payload = """
            {"applicationType":"RagEvaluation","creationTime":"2024-05-01T10:15:30Z","evaluationConfig":{"automated":{}},
             "failureMessages":["first",null,"second"],"inferenceConfig":{},"jobArn":"arn:job/1","jobName":"nightly",
             "jobType":"Automated","lastModifiedTime":"2024-05-02T08:00:00+02:00","outputDataConfig":{"s3Uri":"s3://out"},
             "roleArn":"arn:role","status":"Paused","newServiceField":{"nested":[1,{"a":null}]},"jobDescription":null}
        """.trimIndent().encodeToByteArray()
        // The builder is filled in place by the body parser and built only afterwards.
        val builder = GetEvaluationJobResponse.Builder()
        deserializeGetEvaluationJobOperationBody(builder, payload)
        val response = builder.build()

        assertEquals(ApplicationType.RagEvaluation, response.applicationType)
        assertEquals(EvaluationJobType.Automated, response.jobType)
        // Paused is not a known status, so it is kept as SdkUnknown rather than failing.
        assertEquals(EvaluationJobStatus.SdkUnknown("Paused"), response.status)
        // creationTime is parsed from ISO 8601, and 1714558530 seconds names the same instant.
        assertEquals(Instant.fromEpochSeconds(1714558530), response.creationTime)
        // The +02:00 offset is applied, so 08:00 local becomes 06:00 UTC.
        assertEquals(Instant.fromIso8601("2024-05-02T06:00:00Z"), response.lastModifiedTime)
        // Null elements in failureMessages are dropped, so three entries give two.
        assertEquals(listOf("first", "second"), response.failureMessages)
        assertEquals("nightly", response.jobName)
        // An explicit null reads like an absent key, and the unknown nested newServiceField is
        // skipped whole, so jobDescription after it is still reached.
        assertNull(response.jobDescription)
    }

    /**
     * Builds an HttpCall with only a status and headers; the error body is passed to the error
     * function separately.
     */
    private fun call(status: Int, headers: Map<String, List<String>> = emptyMap()) =
        HttpCall(HttpResponse(HttpStatusCode(status), Headers(headers), null))

    @Test
    fun errorCodesMapToTypedExceptions() {
        val typed = mapOf(
            "AccessDeniedException" to AccessDeniedException::class,
            "InternalServerException" to InternalServerException::class,
            "ResourceNotFoundException" to ResourceNotFoundException::class,
            "ThrottlingException" to ThrottlingException::class,
            "ValidationException" to ValidationException::class,
        )
        for ((code, type) in typed) {
            val e = assertFailsWith<BedrockException> {
                throwGetEvaluationJobError(ExecutionContext(), call(400, mapOf("X-Amzn-ErrorType" to listOf("$code:http://internal/"))), """{"message":"went wrong"}""".encodeToByteArray())
            }
            assertEquals(type, e::class)
            assertEquals("went wrong", e.message)
            assertEquals(code, e.errorCode)
        }
        // Without the header the code comes from the body, with its namespace cut.
        val fromBody = assertFailsWith<ThrottlingException> {
            // The capitalized Message key is read as the message too and is also kept as
            // errorMessage.
            throwGetEvaluationJobError(ExecutionContext(), call(429), """{"__type":"com.example#ThrottlingException","Message":"slow down"}""".encodeToByteArray())
        }
        assertEquals("slow down", fromBody.errorMessage)
    }

    @Test
    fun unknownCodeAndUnparseableBodyGiveGenericException() {
        val unknown = assertFailsWith<BedrockException> {
            // A lowercase header name still supplies the code. ConflictException is not a known
            // code, so the base BedrockException is thrown with its code and message still set.
            throwGetEvaluationJobError(ExecutionContext(), call(409, mapOf("x-amzn-errortype" to listOf("ConflictException"))), """{"message":"busy"}""".encodeToByteArray())
        }
        assertEquals(BedrockException::class, unknown::class)
        assertEquals("busy", unknown.message)
        assertEquals("ConflictException", unknown.errorCode)

        val unparseable = assertFailsWith<BedrockException> {
            // HTML is not a JSON object, so parsing fails. That DeserializationException becomes
            // the cause, and the response with status 502 is still attached.
            throwGetEvaluationJobError(ExecutionContext(), call(502), "<html>Bad Gateway</html>".encodeToByteArray())
        }
        assertEquals(BedrockException::class, unparseable::class)
        assertIs<DeserializationException>(unparseable.cause)
        assertEquals(502, unparseable.httpResponse?.status?.value)
        // With no header and no parsed body, errorCode stays null.
        assertNull(unparseable.errorCode)
    }
}
