/*
 * Names one target model of a prompt router by its required modelArn. The Builder collects the
 * value and build runs the constructor, where requireNotNull rejects a missing ARN. invoke and
 * copy both end in build.
 */
package aws.sdk.kotlin.services.bedrock.model

import aws.smithy.kotlin.runtime.SdkDsl

/** A model that a prompt router can send requests to. */
public class PromptRouterTargetModel private constructor(builder: Builder) {
    public val modelArn: String = requireNotNull(builder.modelArn) { "A non-null value must be provided for modelArn" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PromptRouterTargetModel = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PromptRouterTargetModel(")
        append("modelArn=$modelArn")
        append(")")
    }

    /**
     * Only modelArn counts, so the hash is just the string's hash, matching equals, which compares
     * that one field.
     */
    override fun hashCode(): Int {
        return modelArn.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PromptRouterTargetModel

        if (modelArn != other.modelArn) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): PromptRouterTargetModel = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var modelArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PromptRouterTargetModel) : this() {
            this.modelArn = x.modelArn
        }

        @PublishedApi
        internal fun build(): PromptRouterTargetModel = PromptRouterTargetModel(this)

        // Fills a missing modelArn with an empty string so that a later build does not throw, and
        // keeps a value that is already set.
        internal fun correctErrors(): Builder {
            if (modelArn == null) modelArn = ""
            return this
        }
    }
}
