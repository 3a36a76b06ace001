/*
 * Immutable response carrying a single optional promptRouterArn, built through the nested Builder
 * with the companion invoke or copy. equals, hashCode and toString depend on that one field alone,
 * so two responses with the same ARN compare equal.
 */
package aws.sdk.kotlin.services.bedrock.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Response of CreatePromptRouter. */
public class CreatePromptRouterResponse private constructor(builder: Builder) {
    public val promptRouterArn: String? = builder.promptRouterArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreatePromptRouterResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreatePromptRouterResponse(")
        append("promptRouterArn=$promptRouterArn")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash is the ARN's own hash, or 0 when it is null, which matches equals comparing
        // only that field.
        return promptRouterArn?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreatePromptRouterResponse

        if (promptRouterArn != other.promptRouterArn) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): CreatePromptRouterResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var promptRouterArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreatePromptRouterResponse) : this() {
            this.promptRouterArn = x.promptRouterArn
        }

        @PublishedApi
        internal fun build(): CreatePromptRouterResponse = CreatePromptRouterResponse(this)

        // Nothing needs a default because the ARN may stay null, so build cannot fail.
        internal fun correctErrors(): Builder = this
    }
}
