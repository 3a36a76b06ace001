package aws.sdk.kotlin.services.bedrock.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request for GetAdvancedPromptOptimizationJob
 */
public class GetAdvancedPromptOptimizationJobRequest private constructor(builder: Builder) {
    /**
     * Identifier of the optimization job to retrieve details for.
     */
    public val jobIdentifier: String? = builder.jobIdentifier

    public companion object {
        /**
         * Creates and configures a new GetAdvancedPromptOptimizationJobRequest instance using the provided configuration action.
         *
         * @param block A lambda to configure the builder properties.
         * @return A new GetAdvancedPromptOptimizationJobRequest instance.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): GetAdvancedPromptOptimizationJobRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetAdvancedPromptOptimizationJobRequest(")
        append("jobIdentifier=$jobIdentifier")
        append(")")
    }

    /**
     * A null jobIdentifier hashes to 0, and two requests with null identifiers compare equal.
     */
    override fun hashCode(): Int = jobIdentifier?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GetAdvancedPromptOptimizationJobRequest

        if (jobIdentifier != other.jobIdentifier) return false

        return true
    }

    /**
     * Returns a copy of this [GetAdvancedPromptOptimizationJobRequest] with the changes made in the provided [block].
     * @param block A lambda for mutating the builder properties.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): GetAdvancedPromptOptimizationJobRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // Nothing checks this for null at build, so a request with a null jobIdentifier still
        // builds.
        public var jobIdentifier: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetAdvancedPromptOptimizationJobRequest) : this() {
            // Seeds the builder from an existing request so that copy changes only what its block
            // sets.
            this.jobIdentifier = x.jobIdentifier
        }

        @PublishedApi
        internal fun build(): GetAdvancedPromptOptimizationJobRequest = GetAdvancedPromptOptimizationJobRequest(this)

        // Empty, unlike the response builder, so a missing jobIdentifier stays null rather than
        // being replaced.
        internal fun correctErrors(): Builder = apply {
        }
    }

}
