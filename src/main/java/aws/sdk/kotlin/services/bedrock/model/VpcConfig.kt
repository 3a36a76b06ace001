/*
 * Holds VPC settings as an immutable value with no fields. It is created through the nested
 * Builder, either fresh through invoke or seeded through copy, and build just calls the private
 * constructor. All instances compare equal and share one hash code.
 */
package aws.sdk.kotlin.services.bedrock.model

import aws.smithy.kotlin.runtime.SdkDsl

/** VPC configuration. */
public class VpcConfig private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): VpcConfig = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("VpcConfig(")
        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): VpcConfig = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: VpcConfig) : this()

        @PublishedApi
        internal fun build(): VpcConfig = VpcConfig(this)

        internal fun correctErrors(): Builder = this
    }
}
