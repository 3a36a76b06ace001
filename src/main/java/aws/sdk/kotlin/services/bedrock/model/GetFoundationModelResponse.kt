/*
 * Immutable response wrapping an optional FoundationModelDetails, built with the companion invoke
 * or copy. Equality and hashing delegate to the wrapped details, so two responses are equal
 * whenever their details have equal fields.
 */
package aws.sdk.kotlin.services.bedrock.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Response of GetFoundationModel. */
public class GetFoundationModelResponse private constructor(builder: Builder) {
    /**
     * May be null. When present, its modelArn and modelId are already non-null, because
     * FoundationModelDetails enforces that when it is built.
     */
    public val modelDetails: FoundationModelDetails? = builder.modelDetails

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetFoundationModelResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetFoundationModelResponse(")
        append("modelDetails=$modelDetails")
        append(")")
    }

    override fun hashCode(): Int {
        // Delegates to the details' own field-based hash, or 0 when there are no details.
        return modelDetails?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetFoundationModelResponse

        if (modelDetails != other.modelDetails) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): GetFoundationModelResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var modelDetails: FoundationModelDetails? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetFoundationModelResponse) : this() {
            this.modelDetails = x.modelDetails
        }

        @PublishedApi
        internal fun build(): GetFoundationModelResponse = GetFoundationModelResponse(this)

        // Details are optional here, so nothing is defaulted; any defaulting of identifiers
        // happens in FoundationModelDetails' own builder.
        internal fun correctErrors(): Builder = this
    }
}
