/*
 * Value with no fields describing the models or sources an evaluation job uses, built through an
 * empty Builder with invoke or copy. Having no state, any two instances of this class are equal
 * and hash the same.
 */
package aws.sdk.kotlin.services.bedrock.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Models or sources used in an evaluation job. */
public class EvaluationInferenceConfig private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): EvaluationInferenceConfig = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("EvaluationInferenceConfig(")
        append(")")
    }

    /**
     * Uses the class's hash so that all instances, which equals treats as equal, also share one
     * hash code.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        // Any other instance of exactly this class matches, since there are no fields to compare.
        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): EvaluationInferenceConfig = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: EvaluationInferenceConfig) : this()

        @PublishedApi
        internal fun build(): EvaluationInferenceConfig = EvaluationInferenceConfig(this)

        // There are no fields, so the builder is returned as is.
        internal fun correctErrors(): Builder = this
    }
}
