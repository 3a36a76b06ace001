// Stand-in for the runtime library's package aws.smithy.kotlin.runtime.awsprotocol: only the members this library calls.
package aws.smithy.kotlin.runtime.awsprotocol

import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.HttpResponse

/**
 * The error code and message read from an error response.
 */
public data class ErrorDetails(public val code: String?, public val message: String?)

/**
 * The same response with the body that was already read put back.
 */
public fun HttpResponse.withPayload(payload: ByteArray?): HttpResponse = HttpResponse(status, headers, payload)

/**
 * Keeps the error code, message and response on the exception.
 */
public fun ServiceException.setAseErrorMetadata(response: HttpResponse, errorDetails: ErrorDetails?) {
    httpResponse = response
    errorCode = errorDetails?.code
    errorMessage = errorDetails?.message
}
