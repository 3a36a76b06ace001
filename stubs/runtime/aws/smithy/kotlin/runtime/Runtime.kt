// Stand-in for the runtime library's package aws.smithy.kotlin.runtime: only the members this library calls.
package aws.smithy.kotlin.runtime

import aws.smithy.kotlin.runtime.http.HttpResponse

/**
 * Marks the model builders, so a DSL block cannot reach an outer builder by accident.
 */
@DslMarker
public annotation class SdkDsl

/**
 * Base of every error the service answers with. The error code, message and HTTP response are kept
 * by setAseErrorMetadata once the error body has been read.
 */
public open class ServiceException(message: String?, cause: Throwable?) : RuntimeException(message, cause) {
    public constructor(message: String?) : this(message, null)

    public var errorCode: String? = null
        internal set
    public var errorMessage: String? = null
        internal set
    public var httpResponse: HttpResponse? = null
        internal set
}
