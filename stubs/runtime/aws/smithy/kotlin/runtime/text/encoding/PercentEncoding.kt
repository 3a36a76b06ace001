// Stand-in for the runtime library's package aws.smithy.kotlin.runtime.text.encoding: only the members this library calls.
package aws.smithy.kotlin.runtime.text.encoding

/**
 * Percent-encodes the UTF-8 bytes of a string, leaving the characters that the encoding allows.
 */
public class PercentEncoding private constructor(private val allowed: Set<Char>) {
    public fun encode(decoded: String): String = buildString {
        for (byte in decoded.toByteArray(Charsets.UTF_8)) {
            val c = (byte.toInt() and 0xff).toChar()
            if (c in allowed) append(c) else append("%%%02X".format(byte.toInt() and 0xff))
        }
    }

    public companion object {
        private val UNRESERVED = (('A'..'Z') + ('a'..'z') + ('0'..'9') + "-._~".toList()).toSet()

        /**
         * A path segment: "/" is encoded, the sub-delimiters, ":" and "@" are kept.
         */
        public val path: PercentEncoding = PercentEncoding(UNRESERVED + "!$&'()*+,;=:@".toSet())

        /**
         * A label bound into the path: everything but the unreserved characters is encoded.
         */
        public val smithyLabel: PercentEncoding = PercentEncoding(UNRESERVED)
    }
}
