/*
 * Immutable request holding five optional settings for creating a prompt router. Callers fill a
 * Builder inside a lambda passed to the companion invoke or to copy. build() then hands that
 * builder to the private constructor, which reads each field exactly once, so later changes to the
 * builder do not reach the built object. No field is required, so build never throws. equals,
 * hashCode and toString all cover the same five fields.
 */
package aws.sdk.kotlin.services.bedrock.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Request of CreatePromptRouter. */
public class CreatePromptRouterRequest private constructor(builder: Builder) {
    public val clientRequestToken: String? = builder.clientRequestToken
    public val fallbackModel: PromptRouterTargetModel? = builder.fallbackModel
    public val models: List<PromptRouterTargetModel>? = builder.models
    public val promptRouterName: String? = builder.promptRouterName
    public val routingCriteria: RoutingCriteria? = builder.routingCriteria

    public companion object {
        /**
         * Makes a fresh Builder, runs the block on it, then builds; for example, a block that sets
         * only promptRouterName = "r" yields a request whose other four fields are null.
         */
        public operator fun invoke(block: Builder.() -> Unit): CreatePromptRouterRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreatePromptRouterRequest(")
        append("clientRequestToken=$clientRequestToken,")
        append("fallbackModel=$fallbackModel,")
        append("models=$models,")
        append("promptRouterName=$promptRouterName,")
        append("routingCriteria=$routingCriteria")
        append(")")
    }

    /**
     * Folds the field hashes with multiplier 31 in declaration order, using 0 for each null field,
     * so a request with every field null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = clientRequestToken?.hashCode() ?: 0
        result = 31 * result + (fallbackModel?.hashCode() ?: 0)
        result = 31 * result + (models?.hashCode() ?: 0)
        result = 31 * result + (promptRouterName?.hashCode() ?: 0)
        result = 31 * result + (routingCriteria?.hashCode() ?: 0)
        return result
    }

    /**
     * Requires the exact same runtime class and then compares fields one by one; the models lists
     * compare element by element in order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreatePromptRouterRequest

        if (clientRequestToken != other.clientRequestToken) return false
        if (fallbackModel != other.fallbackModel) return false
        if (models != other.models) return false
        if (promptRouterName != other.promptRouterName) return false
        if (routingCriteria != other.routingCriteria) return false

        return true
    }

    /**
     * Seeds a Builder with this object's values, so the block changes only what it sets; the
     * default empty block gives an equal but separate instance.
     */
    public fun copy(block: Builder.() -> Unit = {}): CreatePromptRouterRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var clientRequestToken: String? = null
        public var fallbackModel: PromptRouterTargetModel? = null
        public var models: List<PromptRouterTargetModel>? = null
        public var promptRouterName: String? = null
        public var routingCriteria: RoutingCriteria? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreatePromptRouterRequest) : this() {
            this.clientRequestToken = x.clientRequestToken
            this.fallbackModel = x.fallbackModel
            this.models = x.models
            this.promptRouterName = x.promptRouterName
            this.routingCriteria = x.routingCriteria
        }

        @PublishedApi
        internal fun build(): CreatePromptRouterRequest = CreatePromptRouterRequest(this)

        // Builds a PromptRouterTargetModel from the block and replaces any fallbackModel set
        // earlier, instead of merging with it.
        public fun fallbackModel(block: PromptRouterTargetModel.Builder.() -> Unit) {
            this.fallbackModel = PromptRouterTargetModel.invoke(block)
        }

        public fun routingCriteria(block: RoutingCriteria.Builder.() -> Unit) {
            this.routingCriteria = RoutingCriteria.invoke(block)
        }

        // Returns the builder unchanged because no field here needs a default.
        internal fun correctErrors(): Builder = this
    }
}
