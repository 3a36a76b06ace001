/*
 * Describes an offer whose token is required and whose identifier and term details are optional.
 * It is created through a Builder via invoke or copy, and build runs the private constructor's
 * non-null check. termDetails can be set directly or through a nested builder block. Equality and
 * hashing cover all three fields, and two null optional fields count as equal.
 */
package aws.sdk.kotlin.services.bedrock.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Contains details about the Offer.
 */
public class Offer private constructor(builder: Builder) {
    /**
     * The unique identifier of the Offer.
     */
    public val offerId: String? = builder.offerId

    /**
     * The Offer Token for the selected offer
     */
    public val offerToken: String = requireNotNull(builder.offerToken) { "A non-null value must be provided for offerToken" }

    /**
     * The term details of the offer.
     */
    public val termDetails: TermDetails? = builder.termDetails

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Offer = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Offer(")
        append("offerId=$offerId,")
        append("offerToken=$offerToken,")
        append("termDetails=$termDetails")
        append(")")
    }

    override fun hashCode(): Int {
        // Null fields contribute 0, and each later field is added after multiplying by 31. With
        // offerId null, the result starts at 0 and becomes offerToken.hashCode() before
        // termDetails is mixed in.
        var result = offerId?.hashCode() ?: 0
        result = 31 * result + offerToken.hashCode()
        result = 31 * result + (termDetails?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Offer

        if (offerId != other.offerId) return false
        if (offerToken != other.offerToken) return false
        if (termDetails != other.termDetails) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): Offer = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var offerId: String? = null
        public var offerToken: String? = null
        public var termDetails: TermDetails? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Offer) : this() {
            this.offerId = x.offerId
            this.offerToken = x.offerToken
            this.termDetails = x.termDetails
        }

        @PublishedApi
        internal fun build(): Offer = Offer(this)

        // Replaces any earlier termDetails with a newly built object rather than updating the
        // existing one.
        public fun termDetails(block: TermDetails.Builder.() -> Unit) {
            this.termDetails = TermDetails.invoke(block)
        }

        internal fun correctErrors(): Builder {
            // Only offerToken needs filling, since the other fields may stay null; after this,
            // build no longer throws.
            if (offerToken == null) offerToken = ""
            return this
        }
    }
}
