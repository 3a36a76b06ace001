/*
 * Immutable request naming the evaluation job to fetch through a single optional jobIdentifier. It
 * is built with the companion invoke or copy, and equals and hashCode depend only on that field.
 */
package aws.sdk.kotlin.services.bedrock.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Request of GetEvaluationJob. */
public class GetEvaluationJobRequest private constructor(builder: Builder) {
    public val jobIdentifier: String? = builder.jobIdentifier

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetEvaluationJobRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetEvaluationJobRequest(")
        append("jobIdentifier=$jobIdentifier")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash is the identifier's own hash, or 0 when it is null, consistent with equals.
        return jobIdentifier?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetEvaluationJobRequest

        if (jobIdentifier != other.jobIdentifier) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): GetEvaluationJobRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var jobIdentifier: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetEvaluationJobRequest) : this() {
            this.jobIdentifier = x.jobIdentifier
        }

        @PublishedApi
        internal fun build(): GetEvaluationJobRequest = GetEvaluationJobRequest(this)

        // The identifier may stay null, so there is nothing to default and build never fails.
        internal fun correctErrors(): Builder = this
    }
}
