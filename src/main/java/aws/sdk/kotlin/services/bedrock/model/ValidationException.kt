/*
 * Defines the exception for input that failed validation. invoke applies a DSL block to a new
 * Builder, and build passes its optional message to the BedrockException constructor.
 */
package aws.sdk.kotlin.services.bedrock.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The input failed validation. */
public class ValidationException private constructor(builder: Builder) : BedrockException(builder.message) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ValidationException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ValidationException = ValidationException(this)

        internal fun correctErrors(): Builder = this
    }
}
