/*
 * Error type that carries only an optional message, which is passed straight to the
 * BedrockException constructor. Instances come from a block given to the companion invoke, because
 * the builder's constructor and build are internal.
 */
package aws.sdk.kotlin.services.bedrock.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The request was denied for lack of permission. */
public class AccessDeniedException private constructor(builder: Builder) : BedrockException(builder.message) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AccessDeniedException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AccessDeniedException = AccessDeniedException(this)

        internal fun correctErrors(): Builder = this
    }
}
