/*
 * Models a guardrail delete-configuration result that carries no fields, created through the same
 * companion invoke and Builder steps as the request types. With no state, toString prints only the
 * class name with empty parentheses, and any two instances are equal.
 */
package aws.sdk.kotlin.services.bedrock.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteEnforcedGuardrailConfigurationResponse private constructor(builder: Builder) {

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.bedrock.model.DeleteEnforcedGuardrailConfigurationResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteEnforcedGuardrailConfigurationResponse(")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // With no fields, hashing by the class gives every instance, all of which are equal, the
        // same hash value.
        return this::class.hashCode()
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteEnforcedGuardrailConfigurationResponse

        return true
    }

    @SdkDsl
    public class Builder {

        @PublishedApi
        internal constructor()
        /**
         * There is no field to transfer, so this just delegates to the empty constructor.
         */
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.bedrock.model.DeleteEnforcedGuardrailConfigurationResponse) : this()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.bedrock.model.DeleteEnforcedGuardrailConfigurationResponse = DeleteEnforcedGuardrailConfigurationResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
