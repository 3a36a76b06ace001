// Stand-in for the runtime library's package aws.smithy.kotlin.runtime.http.request: only the members this library calls.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.HttpMethod

/**
 * The parts of a request that a serializer fills in; the client adds the service's URL.
 */
public class HttpRequestBuilder {
    public var method: HttpMethod = HttpMethod.GET
    public val url: UrlBuilder = UrlBuilder()
    public val headers: MutableMap<String, String> = mutableMapOf()

    /**
     * The whole body, or null for a request without one.
     */
    public var body: ByteArray? = null
}

public class UrlBuilder {
    public val path: PathBuilder = PathBuilder()

    /**
     * Query parameters by name, not yet percent-encoded.
     */
    public val parameters: MutableMap<String, String> = mutableMapOf()
}

public class PathBuilder {
    /**
     * The path's segments, each already percent-encoded.
     */
    public val segments: MutableList<String> = mutableListOf()

    public fun encodedSegments(block: MutableList<String>.() -> Unit) {
        segments.block()
    }
}

public fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit) {
    url.block()
}
