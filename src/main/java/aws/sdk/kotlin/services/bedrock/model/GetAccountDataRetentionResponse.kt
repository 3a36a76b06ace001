package aws.sdk.kotlin.services.bedrock.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Response for GetAccountDataRetention
 */
public class GetAccountDataRetentionResponse private constructor(builder: Builder) {

    /**
     * Data retention mode configured for the account.
     */
    public val mode: DataRetentionMode = requireNotNull(builder.mode) { "A non-null value must be provided for mode" }
    /**
     * Timestamp when the configuration was last updated.
     */
    public val updatedAt: Instant? = builder.updatedAt

    public companion object {
        /**
         * Creates and configures a new GetAccountDataRetentionResponse instance using the provided configuration action.
         *
         * @param block A lambda to configure the builder properties.
         * @return A new GetAccountDataRetentionResponse instance.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): GetAccountDataRetentionResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetAccountDataRetentionResponse(")
        append("mode=$mode,")
        append("updatedAt=$updatedAt")
        append(")")
    }

    override fun hashCode(): Int {
        var result = mode.hashCode()
        // A null updatedAt contributes 0, so the result is then 31 times the hash of mode.
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GetAccountDataRetentionResponse

        // Compares the same two fields that hashCode combines, so equal responses always hash
        // alike.
        if (mode != other.mode) return false
        if (updatedAt != other.updatedAt) return false

        return true
    }

    /**
     * Returns a copy of this [GetAccountDataRetentionResponse] with the changes made in the provided [block].
     * @param block A lambda for mutating the builder properties.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): GetAccountDataRetentionResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var mode: DataRetentionMode? = null
        public var updatedAt: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetAccountDataRetentionResponse) : this() {
            // Copies both fields so that copy keeps them unless its block overrides them.
            this.mode = x.mode
            this.updatedAt = x.updatedAt
        }

        @PublishedApi
        internal fun build(): GetAccountDataRetentionResponse = GetAccountDataRetentionResponse(this)

        // Fills a missing mode with an SdkUnknown placeholder. This must run before build, or
        // build fails the requireNotNull check on mode.
        internal fun correctErrors(): Builder = apply {
            if (mode == null) mode = DataRetentionMode.SdkUnknown("no value provided")
        }
    }

}
