/*
 * Immutable holder of one required S3 URI string, built through a DSL builder whose build step
 * rejects a missing value. Equality, hashing and toString all depend on s3Uri alone. copy seeds a
 * builder with the current value so a block can override it.
 */
package aws.sdk.kotlin.services.bedrock.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Input configuration for advanced prompt optimization. */
public class AdvancedPromptOptimizationInputConfig private constructor(builder: Builder) {
    /**
     * Throws IllegalArgumentException at build time when s3Uri was never set; an empty string
     * passes the check.
     */
    public val s3Uri: String = requireNotNull(builder.s3Uri) { "A non-null value must be provided for s3Uri" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AdvancedPromptOptimizationInputConfig = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AdvancedPromptOptimizationInputConfig(")
        append("s3Uri=$s3Uri")
        append(")")
    }

    override fun hashCode(): Int {
        return s3Uri.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AdvancedPromptOptimizationInputConfig

        if (s3Uri != other.s3Uri) return false

        return true
    }

    /**
     * Without a block, copy returns a new instance equal to this one; with a block, only the
     * fields it assigns change.
     */
    public fun copy(block: Builder.() -> Unit = {}): AdvancedPromptOptimizationInputConfig = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var s3Uri: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AdvancedPromptOptimizationInputConfig) : this() {
            this.s3Uri = x.s3Uri
        }

        @PublishedApi
        internal fun build(): AdvancedPromptOptimizationInputConfig = AdvancedPromptOptimizationInputConfig(this)

        internal fun correctErrors(): Builder {
            // Replaces a missing s3Uri with an empty string so that a later build cannot fail the
            // requireNotNull check.
            if (s3Uri == null) s3Uri = ""
            return this
        }
    }
}
