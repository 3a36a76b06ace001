// Stand-in for the runtime library's package aws.smithy.kotlin.runtime.serde.json: only the members this library calls.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.content.Document
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.ElementIterator
import aws.smithy.kotlin.runtime.serde.EntryIterator
import aws.smithy.kotlin.runtime.serde.FieldIterator
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.core.JsonToken

/**
 * Reads a JSON payload token by token with jackson-core's streaming parser. One instance serves as
 * the deserializer and as each iterator, since all of them read from the same place in the payload.
 */
public class JsonDeserializer(payload: ByteArray) : Deserializer, FieldIterator, ElementIterator, EntryIterator {
    private val parser: JsonParser = JsonFactory().createParser(payload)
    private var peeked: JsonToken? = null
    private var struct: SdkObjectDescriptor? = null

    private fun next(): JsonToken? {
        val token = peeked ?: read()
        peeked = null
        return token
    }

    private fun peek(): JsonToken? = peeked ?: read().also { peeked = it }

    private fun read(): JsonToken? = try {
        parser.nextToken()
    } catch (ex: JsonProcessingException) {
        throw DeserializationException("Malformed JSON: ${ex.originalMessage}", ex)
    }

    private fun expect(expected: JsonToken) {
        val token = next()
        if (token != expected) throw DeserializationException("Expected $expected but found $token")
    }

    override fun <T> deserializeStruct(descriptor: SdkObjectDescriptor, block: FieldIterator.() -> T): T {
        expect(JsonToken.START_OBJECT)
        val outer = struct
        struct = descriptor
        try {
            return block()
        } finally {
            struct = outer
        }
    }

    override fun <T> deserializeList(descriptor: SdkFieldDescriptor, block: ElementIterator.() -> T): T {
        expect(JsonToken.START_ARRAY)
        return block()
    }

    override fun <T> deserializeMap(descriptor: SdkFieldDescriptor, block: EntryIterator.() -> T): T {
        expect(JsonToken.START_OBJECT)
        return block()
    }

    override fun findNextFieldIndex(): Int? {
        val descriptor = checkNotNull(struct) { "findNextFieldIndex outside deserializeStruct" }
        while (true) {
            if (next() == JsonToken.END_OBJECT) return null
            val name = parser.currentName()
            val field = descriptor.fields.find { it.serialName == name }
            when {
                descriptor.traits.contains(IgnoreKey(name)) -> skipValue()
                field != null && !nextHasValue() -> skipValue()
                else -> return field?.index ?: -1
            }
        }
    }

    override fun skipValue() {
        val token = next()
        if (token == JsonToken.START_OBJECT || token == JsonToken.START_ARRAY) parser.skipChildren()
    }

    override fun hasNextElement(): Boolean = hasNext(JsonToken.END_ARRAY)

    override fun hasNextEntry(): Boolean = hasNext(JsonToken.END_OBJECT)

    private fun hasNext(end: JsonToken): Boolean {
        if (peek() != end) return true
        next()
        return false
    }

    override fun nextHasValue(): Boolean = peek() != JsonToken.VALUE_NULL

    override fun key(): String {
        expect(JsonToken.FIELD_NAME)
        return parser.currentName()
    }

    override fun deserializeString(): String {
        expect(JsonToken.VALUE_STRING)
        return parser.text
    }

    override fun deserializeInt(): Int {
        expect(JsonToken.VALUE_NUMBER_INT)
        return parser.intValue
    }

    /**
     * The format argument is ignored in this stub, so every timestamp is read as an ISO 8601 JSON
     * string, and text that does not parse becomes a DeserializationException; the library's JSON
     * deserializer instead reads the value according to the format it is given.
     */
    override fun deserializeInstant(format: TimestampFormat): Instant {
        val text = deserializeString()
        return try {
            Instant.fromIso8601(text)
        } catch (ex: java.time.format.DateTimeParseException) {
            throw DeserializationException("Not an ISO 8601 timestamp: $text", ex)
        }
    }

    override fun deserializeNull(): Nothing? {
        expect(JsonToken.VALUE_NULL)
        return null
    }

    override fun deserializeDocument(): Document = document(next()) ?: throw DeserializationException("Expected a document but found null")

    private fun document(token: JsonToken?): Document? = when (token) {
        JsonToken.VALUE_NULL -> null
        JsonToken.VALUE_STRING -> Document.String(parser.text)
        JsonToken.VALUE_NUMBER_INT, JsonToken.VALUE_NUMBER_FLOAT -> Document.Number(parser.numberValue)
        JsonToken.VALUE_TRUE, JsonToken.VALUE_FALSE -> Document.Boolean(token == JsonToken.VALUE_TRUE)
        JsonToken.START_ARRAY -> Document.List(buildList { while (hasNextElement()) add(document(next())) })
        JsonToken.START_OBJECT -> Document.Map(buildMap { while (hasNextEntry()) put(key(), document(next())) })
        else -> throw DeserializationException("Expected a document but found $token")
    }
}
