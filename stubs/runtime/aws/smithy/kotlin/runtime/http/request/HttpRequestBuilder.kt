// Stand-in for the runtime library's package aws.smithy.kotlin.runtime.http.request: only the members this library calls.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.HttpMethod

/**
 * The parts of a request that a serializer fills in; the client adds the service's URL.
 */
public class HttpRequestBuilder {
    public var method: HttpMethod = HttpMethod.GET
    public val url: UrlBuilder = UrlBuilder()
}

public class UrlBuilder {
    public val path: PathBuilder = PathBuilder()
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
