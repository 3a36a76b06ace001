package aws.sdk.kotlin.services.bedrock.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request for GetAccountDataRetention
 */
public class GetAccountDataRetentionRequest private constructor(builder: Builder) {

    public companion object {
        /**
         * Creates and configures a new GetAccountDataRetentionRequest instance using the provided configuration action.
         *
         * @param block A lambda to configure the builder properties.
         * @return A new GetAccountDataRetentionRequest instance.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): GetAccountDataRetentionRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetAccountDataRetentionRequest(")
        append(")")
    }

    /**
     * There are no fields, so every instance gets the same class-based hash. This matches equals,
     * which treats all instances as equal.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GetAccountDataRetentionRequest

        // Any two instances of this class compare equal because there is no state that could
        // differ.
        return true
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetAccountDataRetentionRequest) : this()

        @PublishedApi
        internal fun build(): GetAccountDataRetentionRequest = GetAccountDataRetentionRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }

}
