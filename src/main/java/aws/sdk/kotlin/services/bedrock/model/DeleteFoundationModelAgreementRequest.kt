/*
 * Holds the one optional modelId for a foundation model agreement delete call, and can be made
 * only through the nested Builder since the constructor is private. The companion invoke applies a
 * caller lambda to a new Builder and calls build, while copy seeds the Builder from an existing
 * instance. equals, hashCode and toString look only at modelId.
 */
package aws.sdk.kotlin.services.bedrock.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteFoundationModelAgreementRequest private constructor(builder: Builder) {
    /**
     * The ID of the model to delete the agreement for.
     */
    public val modelId: kotlin.String? = builder.modelId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.bedrock.model.DeleteFoundationModelAgreementRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteFoundationModelAgreementRequest(")
        append("modelId=$modelId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null modelId hashes to 0, consistent with equals, where two null modelIds match.
        return modelId?.hashCode() ?: 0
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteFoundationModelAgreementRequest

        if (modelId != other.modelId) return false

        return true
    }

    /**
     * A block such as { modelId = "m2" } overrides the copied value; an empty block keeps modelId
     * as it was.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.bedrock.model.DeleteFoundationModelAgreementRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The ID of the model to delete the agreement for.
         */
        public var modelId: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.bedrock.model.DeleteFoundationModelAgreementRequest) : this() {
            // Carries the current modelId into the new Builder so copy keeps it unless the block
            // changes it.
            this.modelId = x.modelId
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.bedrock.model.DeleteFoundationModelAgreementRequest = DeleteFoundationModelAgreementRequest(this)

        // Returns the same builder with nothing altered.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
