/*
 * Defines the exception for an internal server failure. invoke applies a DSL block to a new
 * Builder, and build passes its message, which may stay null, to the BedrockException constructor.
 */
package aws.sdk.kotlin.services.bedrock.model

import aws.smithy.kotlin.runtime.SdkDsl

/** An internal server error occurred. */
public class InternalServerException private constructor(builder: Builder) : BedrockException(builder.message) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): InternalServerException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InternalServerException = InternalServerException(this)

        internal fun correctErrors(): Builder = this
    }
}
