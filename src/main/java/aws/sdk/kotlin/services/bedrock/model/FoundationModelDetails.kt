/*
 * Immutable description of a foundation model. It has two required identifiers, modelArn and
 * modelId, and four optional fields for the name, the provider and the input and output
 * modalities. The private constructor, reached through the Builder's build, checks the required
 * pair with requireNotNull, so building without both throws IllegalArgumentException. Running
 * correctErrors before build puts empty strings into any missing identifier, so the build
 * succeeds. equals, hashCode and toString use all six fields.
 */
package aws.sdk.kotlin.services.bedrock.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Details of a foundation model. */
public class FoundationModelDetails private constructor(builder: Builder) {
    public val inputModalities: List<ModelModality>? = builder.inputModalities
    /**
     * Throws IllegalArgumentException with this message when the builder left modelArn null;
     * modelId on the next line follows the same rule and is checked only after this one passes.
     */
    public val modelArn: String = requireNotNull(builder.modelArn) { "A non-null value must be provided for modelArn" }
    public val modelId: String = requireNotNull(builder.modelId) { "A non-null value must be provided for modelId" }
    public val modelName: String? = builder.modelName
    public val outputModalities: List<ModelModality>? = builder.outputModalities
    public val providerName: String? = builder.providerName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): FoundationModelDetails = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("FoundationModelDetails(")
        append("inputModalities=$inputModalities,")
        append("modelArn=$modelArn,")
        append("modelId=$modelId,")
        append("modelName=$modelName,")
        append("outputModalities=$outputModalities,")
        append("providerName=$providerName")
        append(")")
    }

    override fun hashCode(): Int {
        var result = inputModalities?.hashCode() ?: 0
        // Required fields are hashed directly with no null fallback, while each optional field
        // adds 0 when it is null.
        result = 31 * result + modelArn.hashCode()
        result = 31 * result + modelId.hashCode()
        result = 31 * result + (modelName?.hashCode() ?: 0)
        result = 31 * result + (outputModalities?.hashCode() ?: 0)
        result = 31 * result + (providerName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as FoundationModelDetails

        // The modality lists compare element by element in order, so the same modalities in a
        // different order make two details unequal.
        if (inputModalities != other.inputModalities) return false
        if (modelArn != other.modelArn) return false
        if (modelId != other.modelId) return false
        if (modelName != other.modelName) return false
        if (outputModalities != other.outputModalities) return false
        if (providerName != other.providerName) return false

        return true
    }

    /**
     * The Builder starts with the current non-null identifiers, so copy never throws unless the
     * block sets one of them back to null.
     */
    public fun copy(block: Builder.() -> Unit = {}): FoundationModelDetails = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var inputModalities: List<ModelModality>? = null
        public var modelArn: String? = null
        public var modelId: String? = null
        public var modelName: String? = null
        public var outputModalities: List<ModelModality>? = null
        public var providerName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: FoundationModelDetails) : this() {
            this.inputModalities = x.inputModalities
            this.modelArn = x.modelArn
            this.modelId = x.modelId
            this.modelName = x.modelName
            this.outputModalities = x.outputModalities
            this.providerName = x.providerName
        }

        @PublishedApi
        internal fun build(): FoundationModelDetails = FoundationModelDetails(this)

        // Fills only the two required identifiers, with empty strings, and leaves the optional
        // fields null, so a following build() cannot fail on a missing identifier.
        internal fun correctErrors(): Builder {
            if (modelArn == null) modelArn = ""
            if (modelId == null) modelId = ""
            return this
        }
    }
}
