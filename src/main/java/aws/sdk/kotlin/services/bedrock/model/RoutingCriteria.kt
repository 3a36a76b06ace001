/*
 * Holds the single number a prompt router uses to choose between its models,
 * responseQualityDifference. The Builder stores it as a nullable Double, and build hands the
 * builder to the private constructor, which rejects null. invoke starts from an empty builder,
 * copy starts from an existing instance, and both go through build.
 */
package aws.sdk.kotlin.services.bedrock.model

import aws.smithy.kotlin.runtime.SdkDsl

/** How a prompt router picks between its models. */
public class RoutingCriteria private constructor(builder: Builder) {
    public val responseQualityDifference: Double = requireNotNull(builder.responseQualityDifference) { "A non-null value must be provided for responseQualityDifference" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): RoutingCriteria = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RoutingCriteria(")
        append("responseQualityDifference=$responseQualityDifference")
        append(")")
    }

    override fun hashCode(): Int {
        return responseQualityDifference.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RoutingCriteria

        if (responseQualityDifference != other.responseQualityDifference) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): RoutingCriteria = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var responseQualityDifference: Double? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RoutingCriteria) : this() {
            // Copies the current value so that copy's block can change it without touching the
            // source instance.
            this.responseQualityDifference = x.responseQualityDifference
        }

        @PublishedApi
        internal fun build(): RoutingCriteria = RoutingCriteria(this)

        // Defaults a missing value to 0.0 so that build does not throw. For example, a builder
        // never given the field builds into RoutingCriteria(responseQualityDifference=0.0).
        internal fun correctErrors(): Builder {
            if (responseQualityDifference == null) responseQualityDifference = 0.0
            return this
        }
    }
}
