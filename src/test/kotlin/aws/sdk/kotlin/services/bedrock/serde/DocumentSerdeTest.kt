/*
 * Exercises the document serializers and deserializers directly on JSON text, without a client.
 * json wraps a string in a JsonDeserializer, and write runs a serializer function into a fresh
 * JsonSerializer and returns the text. This lets each test compare exact JSON or round-trip a
 * value. The cases cover union decoding, nulls in lists and maps, left-out null members, and the
 * client token generated in an operation body.
 */
package aws.sdk.kotlin.services.bedrock.serde

import aws.sdk.kotlin.services.bedrock.model.AutomatedReasoningPolicyAnnotatedContent
import aws.sdk.kotlin.services.bedrock.model.AutomatedReasoningPolicyAnnotatedLine
import aws.sdk.kotlin.services.bedrock.model.AutomatedReasoningPolicyUpdateVariableAnnotation
import aws.sdk.kotlin.services.bedrock.model.CreateModelInvocationJobRequest
import aws.sdk.kotlin.services.bedrock.model.ModelConfiguration
import aws.sdk.kotlin.services.bedrock.model.ModelInvocationType
import aws.sdk.kotlin.services.bedrock.model.SageMakerEndpoint
import aws.sdk.kotlin.services.bedrock.model.Tag
import aws.smithy.kotlin.runtime.content.Document
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotEquals
import kotlin.test.assertTrue

class DocumentSerdeTest {
    private fun json(text: String) = JsonDeserializer(text.encodeToByteArray())

    /**
     * Generic over the value type, so function references such as
     * ::serializeSageMakerEndpointDocument fit as serializeFn.
     */
    private fun <T> write(value: T, serializeFn: (Serializer, T) -> Unit): String =
        JsonSerializer().also { serializeFn(it, value) }.toByteArray().decodeToString()

    @Test
    fun annotatedContentUnionDecoding() {
        val line = AutomatedReasoningPolicyAnnotatedContent.Line(AutomatedReasoningPolicyAnnotatedLine { lineNumber = 3; lineText = "x > 1" })
        // The union case is chosen by its single member key, line.
        assertEquals(line, deserializeAutomatedReasoningPolicyAnnotatedContentDocument(json("""{"line":{"lineNumber":3,"lineText":"x > 1"}}""")))
        // A __type key next to the member is skipped and does not change the result.
        assertEquals(line, deserializeAutomatedReasoningPolicyAnnotatedContentDocument(json("""{"__type":"ns#Line","line":{"lineNumber":3,"lineText":"x > 1"}}""")))
        // An unknown member key gives SdkUnknown instead of an error.
        assertEquals(AutomatedReasoningPolicyAnnotatedContent.SdkUnknown, deserializeAutomatedReasoningPolicyAnnotatedContentDocument(json("""{"paragraph":{"text":"new"}}""")))
        // An object with no member at all fails, even when it carries only __type.
        assertFailsWith<DeserializationException> { deserializeAutomatedReasoningPolicyAnnotatedContentDocument(json("{}")) }
        assertFailsWith<DeserializationException> { deserializeAutomatedReasoningPolicyAnnotatedContentDocument(json("""{"__type":"ns#Line"}""")) }
    }

    @Test
    fun statementLocationRejectsNullLine() {
        assertEquals(listOf(1, 4), deserializeAutomatedReasoningPolicyStatementLocationDocument(json("""{"lines":[1,4]}""")).lines)
        // A null element in lines must fail rather than be dropped, unlike failureMessages in the
        // GetEvaluationJob body.
        assertFailsWith<DeserializationException> { deserializeAutomatedReasoningPolicyStatementLocationDocument(json("""{"lines":[1,null]}""")) }
    }

    @Test
    fun serializersLeaveOutNullMembers() {
        // With only name set, only name is written; null members are left out, not written as
        // null.
        assertEquals("""{"name":"speed"}""", write(AutomatedReasoningPolicyUpdateVariableAnnotation { name = "speed" }, ::serializeAutomatedReasoningPolicyUpdateVariableAnnotationDocument))
        val full = AutomatedReasoningPolicyUpdateVariableAnnotation { name = "speed"; newName = "velocity"; description = "km/h" }
        val written = write(full, ::serializeAutomatedReasoningPolicyUpdateVariableAnnotationDocument)
        // Keys come out as name, newName, description, and the text decodes back to an equal
        // object.
        assertEquals("""{"name":"speed","newName":"velocity","description":"km/h"}""", written)
        assertEquals(full, deserializeAutomatedReasoningPolicyUpdateVariableAnnotationDocument(json(written)))

        val endpoint = SageMakerEndpoint { executionRole = "role"; initialInstanceCount = 1; instanceType = "ml.g5" }
        // Members are written in this fixed order, not in the order they were set in the builder.
        assertEquals("""{"initialInstanceCount":1,"instanceType":"ml.g5","executionRole":"role"}""", write(endpoint, ::serializeSageMakerEndpointDocument))
        // Setting the optional members appends kmsEncryptionKey and an empty vpc object at the
        // end.
        assertEquals(
            """{"initialInstanceCount":1,"instanceType":"ml.g5","executionRole":"role","kmsEncryptionKey":"key","vpc":{}}""",
            write(endpoint.copy { kmsEncryptionKey = "key"; vpc { } }, ::serializeSageMakerEndpointDocument),
        )
    }

    @Test
    fun modelConfigurationRoundTripsWithDocumentMap() {
        val config = ModelConfiguration {
            modelId = "model-a"
            inferenceConfig { }
            additionalModelRequestFields = mapOf(
                "temperature" to Document.Number(0.5),
                "stop" to Document.List(listOf(Document.String("END"), null)),
                "options" to Document.Map(mapOf("stream" to Document.Boolean(false))),
            )
        }
        // A null inside a Document list must survive the round trip unchanged.
        assertEquals(config, deserializeModelConfigurationDocument(json(write(config, ::serializeModelConfigurationDocument))))
        assertFailsWith<DeserializationException> {
            // A null map value must fail to decode, even though a null inside a Document list is
            // kept.
            deserializeModelConfigurationDocument(json("""{"modelId":"m","additionalModelRequestFields":{"k":null}}"""))
        }
    }

    @Test
    fun createModelInvocationJobBodyGetsGeneratedClientToken() {
        val request = CreateModelInvocationJobRequest {
            jobName = "batch"
            modelInvocationType = ModelInvocationType.Converse
            tags = listOf(Tag { key = "team"; value = "ml" })
            timeoutDurationInHours = 0
        }
        // Captures a 36-character run of hex digits and dashes, the length of a UUID string.
        val token = Regex(""""clientRequestToken":"([0-9a-f-]{36})"""")
        val first = serializeCreateModelInvocationJobOperationBody(ExecutionContext(), request).decodeToString()
        val second = serializeCreateModelInvocationJobOperationBody(ExecutionContext(), request).decodeToString()
        // With no token set, each serialization draws a new token, so two bodies of the same
        // request differ.
        assertNotEquals(token.find(first)!!.groupValues[1], token.find(second)!!.groupValues[1])
        // timeoutDurationInHours 0 is still written, so zero is not treated as absent.
        assertTrue(first.endsWith(""""jobName":"batch","modelInvocationType":"Converse","tags":[{"key":"team","value":"ml"}],"timeoutDurationInHours":0}"""), first)

        val given = serializeCreateModelInvocationJobOperationBody(ExecutionContext(), request.copy { clientRequestToken = "mine" }).decodeToString()
        // A token given by the caller is used as it is and written first.
        assertTrue(given.startsWith("""{"clientRequestToken":"mine","""), given)
    }
}
