/*
 * Value with no fields describing where an evaluation job writes results, built through an empty
 * Builder with invoke or copy. With no state, all instances of this class are equal and hash
 * alike.
 */
package aws.sdk.kotlin.services.bedrock.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Where an evaluation job writes its results. */
public class EvaluationOutputDataConfig private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): EvaluationOutputDataConfig = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("EvaluationOutputDataConfig(")
        append(")")
    }

    /**
     * Every instance returns the class hash, which stays consistent with equals treating all
     * instances as equal.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        // Once the runtime classes match, nothing else can differ, so the result is true.
        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): EvaluationOutputDataConfig = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: EvaluationOutputDataConfig) : this()

        @PublishedApi
        internal fun build(): EvaluationOutputDataConfig = EvaluationOutputDataConfig(this)

        // There are no fields, so nothing needs a default.
        internal fun correctErrors(): Builder = this
    }
}
