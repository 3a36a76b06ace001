/*
 * Holds one required S3 URI as an immutable value that can only be created through Builder, either
 * by invoke or by copy. The constructor checks s3Uri, so building with it unset throws
 * IllegalArgumentException. correctErrors can fill an empty string first so that build succeeds.
 */
package aws.sdk.kotlin.services.bedrock.model

/**
 * Output configuration for advanced prompt optimization results
 */
public class AdvancedPromptOptimizationOutputConfig private constructor(builder: Builder) {
    /**
     * The S3 URI where the optimization results will be stored
     */
    public val s3Uri: kotlin.String = requireNotNull(builder.s3Uri) { "A non-null value must be provided for s3Uri" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.bedrock.model.AdvancedPromptOptimizationOutputConfig = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("AdvancedPromptOptimizationOutputConfig(")
        append("s3Uri=$s3Uri")
        append(")")
    }

    /**
     * The hash comes only from s3Uri, which matches equals: two configs with the same URI are
     * equal and hash the same.
     */
    override fun hashCode(): kotlin.Int {
        return s3Uri.hashCode()
    }

    /**
     * The cast inside runCatching fails for null or for any other type, and the failure is turned
     * into false instead of an exception.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean = runCatching { other as AdvancedPromptOptimizationOutputConfig }
            .fold(
                onSuccess = {
                    this.s3Uri == it.s3Uri
                },
                onFailure = {
                    false
                }
            )

    /**
     * The builder starts with this instance's s3Uri, and the block may override it. If the block
     * sets s3Uri to null, build throws instead of returning a copy.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.bedrock.model.AdvancedPromptOptimizationOutputConfig {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The S3 URI where the optimization results will be stored
         */
        public var s3Uri: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.bedrock.model.AdvancedPromptOptimizationOutputConfig) : this() {
            this.s3Uri = x.s3Uri
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.bedrock.model.AdvancedPromptOptimizationOutputConfig = AdvancedPromptOptimizationOutputConfig(this)

        /**
         * @return this builder instance
         */
        internal fun correctErrors(): Builder = apply {
            // A missing URI becomes an empty string, so the null check in the constructor passes
            // and build cannot throw.
            if (s3Uri == null) { s3Uri = "" }
        }
    }
}
