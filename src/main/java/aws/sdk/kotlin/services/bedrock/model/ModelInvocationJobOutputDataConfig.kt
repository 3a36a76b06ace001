/*
 * Carries the output data settings of a model invocation job as an immutable value with no fields.
 * It is created through the nested Builder, either fresh through invoke or seeded from an instance
 * through copy, and build just calls the private constructor. All instances compare equal, print
 * the same text and share one hash code.
 */
package aws.sdk.kotlin.services.bedrock.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Output data configuration of a model invocation job. */
public class ModelInvocationJobOutputDataConfig private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ModelInvocationJobOutputDataConfig = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ModelInvocationJobOutputDataConfig(")
        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ModelInvocationJobOutputDataConfig = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ModelInvocationJobOutputDataConfig) : this()

        @PublishedApi
        internal fun build(): ModelInvocationJobOutputDataConfig = ModelInvocationJobOutputDataConfig(this)

        internal fun correctErrors(): Builder = this
    }
}
