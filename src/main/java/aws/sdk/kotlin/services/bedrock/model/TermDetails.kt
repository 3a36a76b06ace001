/*
 * Holds the term details of an offer as an immutable value with no fields. It is created through
 * the nested Builder, either fresh through invoke or seeded through copy, and build just calls the
 * private constructor. All instances compare equal and share one hash code.
 */
package aws.sdk.kotlin.services.bedrock.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Term details of an offer. */
public class TermDetails private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): TermDetails = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TermDetails(")
        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): TermDetails = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: TermDetails) : this()

        @PublishedApi
        internal fun build(): TermDetails = TermDetails(this)

        internal fun correctErrors(): Builder = this
    }
}
