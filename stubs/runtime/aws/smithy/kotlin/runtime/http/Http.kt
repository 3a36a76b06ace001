// Stand-in for the runtime library's package aws.smithy.kotlin.runtime.http: only the members this library calls.
package aws.smithy.kotlin.runtime.http

public enum class HttpMethod {
    GET,
    POST,
    DELETE,
}

public class HttpStatusCode(public val value: Int)

public fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

/**
 * Response headers; names match without regard to case.
 */
public class Headers(values: Map<String, List<String>>) {
    private val values = values.mapKeys { it.key.lowercase() }

    public operator fun get(name: String): String? = values[name.lowercase()]?.firstOrNull()
}

public class HttpResponse(public val status: HttpStatusCode, public val headers: Headers, public val body: ByteArray?)

/**
 * One exchange with the service, as the deserializers see it.
 */
public data class HttpCall(public val response: HttpResponse)
