// Stand-in for the runtime library's package aws.smithy.kotlin.runtime.time: only the members this library calls.
package aws.smithy.kotlin.runtime.time

/**
 * A point in time, held as a java.time.Instant.
 */
public class Instant private constructor(private val value: java.time.Instant) {
    public companion object {
        public fun fromEpochSeconds(seconds: Long): Instant = Instant(java.time.Instant.ofEpochSecond(seconds))

        /**
         * Reads an ISO 8601 date-time such as 2024-05-01T10:15:30Z or one with an offset.
         */
        public fun fromIso8601(ts: String): Instant = Instant(java.time.OffsetDateTime.parse(ts).toInstant())
    }

    override fun equals(other: Any?): Boolean = other is Instant && value == other.value
    override fun hashCode(): Int = value.hashCode()
    override fun toString(): String = value.toString()
}

/**
 * The wire formats of timestamps.
 */
public enum class TimestampFormat {
    ISO_8601,
}
