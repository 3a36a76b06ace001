/*
 * Models a guardrail delete result that carries no fields, created through a companion invoke that
 * runs a lambda on a Builder and calls build. Every instance prints the same, hashes the same and
 * equals any other.
 */
package aws.sdk.kotlin.services.bedrock.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteGuardrailResponse private constructor(builder: Builder) {

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.bedrock.model.DeleteGuardrailResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteGuardrailResponse(")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // With no fields, the class hash gives all instances one value, matching equals.
        return this::class.hashCode()
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteGuardrailResponse

        return true
    }

    @SdkDsl
    public class Builder {

        @PublishedApi
        internal constructor()
        /**
         * No field needs copying, so this only delegates to the empty constructor.
         */
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.bedrock.model.DeleteGuardrailResponse) : this()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.bedrock.model.DeleteGuardrailResponse = DeleteGuardrailResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
