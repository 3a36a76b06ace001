/*
 * Defines the exception for an exceeded service quota. invoke applies a DSL block to a new
 * Builder, and build passes its message, which may stay null, to the BedrockException constructor.
 */
package aws.sdk.kotlin.services.bedrock.model

import aws.smithy.kotlin.runtime.SdkDsl

/** A service quota was exceeded. */
public class ServiceQuotaExceededException private constructor(builder: Builder) : BedrockException(builder.message) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ServiceQuotaExceededException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ServiceQuotaExceededException = ServiceQuotaExceededException(this)

        internal fun correctErrors(): Builder = this
    }
}
