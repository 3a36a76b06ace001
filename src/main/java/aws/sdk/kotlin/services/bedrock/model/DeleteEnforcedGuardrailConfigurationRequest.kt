/*
 * Holds the one optional configId for an enforced guardrail configuration delete call, and is
 * built only through its nested Builder because the constructor is private. Callers pass a lambda
 * to the companion invoke, which runs it on a fresh Builder and then calls build, and the
 * constructor reads the builder's field once. Equality, hashing and toString all depend on
 * configId alone.
 */
package aws.sdk.kotlin.services.bedrock.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteEnforcedGuardrailConfigurationRequest private constructor(builder: Builder) {
    /**
     * The unique identifier of the enforced guardrail configuration to delete.
     */
    public val configId: kotlin.String? = builder.configId

    public companion object {
        /**
         * This function is inline, so the internal Builder constructor and build must be
         * PublishedApi for the inlined body to reach them from caller code.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.bedrock.model.DeleteEnforcedGuardrailConfigurationRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteEnforcedGuardrailConfigurationRequest(")
        append("configId=$configId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null configId hashes to 0, which fits equals treating two null configIds as equal.
        return configId?.hashCode() ?: 0
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteEnforcedGuardrailConfigurationRequest

        if (configId != other.configId) return false

        return true
    }

    /**
     * The Builder starts as a field copy of this instance, so with the default empty block the
     * result is a new object that equals this one.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.bedrock.model.DeleteEnforcedGuardrailConfigurationRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The unique identifier of the enforced guardrail configuration to delete.
         */
        public var configId: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.bedrock.model.DeleteEnforcedGuardrailConfigurationRequest) : this() {
            this.configId = x.configId
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.bedrock.model.DeleteEnforcedGuardrailConfigurationRequest = DeleteEnforcedGuardrailConfigurationRequest(this)

        // Returns the builder unchanged, since no field is filled in or adjusted here.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
