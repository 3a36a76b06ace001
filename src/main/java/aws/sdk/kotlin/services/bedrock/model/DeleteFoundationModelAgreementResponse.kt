/*
 * Models a foundation model agreement delete result with no fields, created through the companion
 * invoke applying a lambda to a Builder and then calling build. Every instance prints as the bare
 * class name, shares one hash and equals any other.
 */
package aws.sdk.kotlin.services.bedrock.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteFoundationModelAgreementResponse private constructor(builder: Builder) {

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.bedrock.model.DeleteFoundationModelAgreementResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteFoundationModelAgreementResponse(")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Hashing by the class keeps the hash consistent with equals, which makes all instances
        // equal.
        return this::class.hashCode()
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteFoundationModelAgreementResponse

        return true
    }

    @SdkDsl
    public class Builder {

        @PublishedApi
        internal constructor()
        /**
         * No field exists to copy, so this only calls the empty constructor.
         */
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.bedrock.model.DeleteFoundationModelAgreementResponse) : this()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.bedrock.model.DeleteFoundationModelAgreementResponse = DeleteFoundationModelAgreementResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
