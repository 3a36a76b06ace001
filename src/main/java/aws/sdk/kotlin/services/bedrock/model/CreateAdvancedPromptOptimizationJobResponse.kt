/*
 * Response holding the created job's ARN, which build requires to be present. Equality, hashing
 * and toString depend on jobArn alone.
 */
package aws.sdk.kotlin.services.bedrock.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Response of CreateAdvancedPromptOptimizationJob. */
public class CreateAdvancedPromptOptimizationJobResponse private constructor(builder: Builder) {
    /**
     * Throws IllegalArgumentException at build time if jobArn was never set, so callers can read
     * it without a null check.
     */
    public val jobArn: String = requireNotNull(builder.jobArn) { "A non-null value must be provided for jobArn" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateAdvancedPromptOptimizationJobResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateAdvancedPromptOptimizationJobResponse(")
        append("jobArn=$jobArn")
        append(")")
    }

    override fun hashCode(): Int {
        return jobArn.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateAdvancedPromptOptimizationJobResponse

        if (jobArn != other.jobArn) return false

        return true
    }

    /**
     * Seeds a builder with the current jobArn; a block may replace it, but setting it to null
     * makes build throw.
     */
    public fun copy(block: Builder.() -> Unit = {}): CreateAdvancedPromptOptimizationJobResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var jobArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateAdvancedPromptOptimizationJobResponse) : this() {
            this.jobArn = x.jobArn
        }

        @PublishedApi
        internal fun build(): CreateAdvancedPromptOptimizationJobResponse = CreateAdvancedPromptOptimizationJobResponse(this)

        internal fun correctErrors(): Builder {
            // Turns a missing jobArn into an empty string so that build succeeds rather than
            // failing requireNotNull.
            if (jobArn == null) jobArn = ""
            return this
        }
    }
}
