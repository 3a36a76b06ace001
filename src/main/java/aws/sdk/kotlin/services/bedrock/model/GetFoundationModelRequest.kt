/*
 * Immutable request naming the foundation model to look up through a single optional
 * modelIdentifier. It is built with the companion invoke or copy, and equals, hashCode and
 * toString depend on that field alone, so two requests for the same identifier compare equal.
 */
package aws.sdk.kotlin.services.bedrock.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Request of GetFoundationModel. */
public class GetFoundationModelRequest private constructor(builder: Builder) {
    public val modelIdentifier: String? = builder.modelIdentifier

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetFoundationModelRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetFoundationModelRequest(")
        append("modelIdentifier=$modelIdentifier")
        append(")")
    }

    override fun hashCode(): Int {
        // Returns the identifier's hash, or 0 when it is null, matching equals comparing only this
        // field.
        return modelIdentifier?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetFoundationModelRequest

        if (modelIdentifier != other.modelIdentifier) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): GetFoundationModelRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var modelIdentifier: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetFoundationModelRequest) : this() {
            this.modelIdentifier = x.modelIdentifier
        }

        @PublishedApi
        internal fun build(): GetFoundationModelRequest = GetFoundationModelRequest(this)

        // The identifier may remain null, so this returns the builder untouched and build never
        // fails.
        internal fun correctErrors(): Builder = this
    }
}
