// Stand-in for the runtime library's package aws.smithy.kotlin.runtime.awsprotocol.json: only the members this library calls.
package aws.smithy.kotlin.runtime.awsprotocol.json

import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads the error code and message of a JSON error response.
 */
public object RestJsonErrorDeserializer {
    /**
     * The code comes from the X-Amzn-ErrorType header, else from the body's "code" or "__type";
     * a namespace before "#" and anything after ":" are cut. The message comes from "message" or
     * "Message". A body that is not a JSON object throws DeserializationException.
     */
    public fun deserialize(headers: Headers, payload: ByteArray?): ErrorDetails {
        val CODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("code"))
        val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("__type"))
        val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
        val CAPITALIZED_MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(CODE_DESCRIPTOR)
            field(TYPE_DESCRIPTOR)
            field(MESSAGE_DESCRIPTOR)
            field(CAPITALIZED_MESSAGE_DESCRIPTOR)
        }
        var code = headers["X-Amzn-ErrorType"]
        var message: String? = null
        if (payload != null && payload.isNotEmpty()) {
            JsonDeserializer(payload).deserializeStruct(OBJ_DESCRIPTOR) {
                loop@while (true) {
                    when (findNextFieldIndex()) {
                        CODE_DESCRIPTOR.index, TYPE_DESCRIPTOR.index -> deserializeString().let { if (code == null) code = it }
                        MESSAGE_DESCRIPTOR.index, CAPITALIZED_MESSAGE_DESCRIPTOR.index -> message = deserializeString()
                        null -> break@loop
                        else -> skipValue()
                    }
                }
            }
        }
        return ErrorDetails(code?.substringAfter('#')?.substringBefore(':'), message)
    }
}
