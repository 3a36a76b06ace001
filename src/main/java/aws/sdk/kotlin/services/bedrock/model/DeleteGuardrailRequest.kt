/*
 * Holds the guardrail identifier and version for a guardrail delete call, both optional, and is
 * built only through the nested Builder. The companion invoke runs a caller lambda on a new
 * Builder and calls build, whose private constructor reads both fields once; copy starts the
 * Builder from an existing instance. equals, hashCode and toString all cover both fields.
 */
package aws.sdk.kotlin.services.bedrock.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteGuardrailRequest private constructor(builder: Builder) {
    /**
     * The unique identifier of the guardrail.
     */
    public val guardrailIdentifier: kotlin.String? = builder.guardrailIdentifier

    /**
     * The version of the guardrail.
     */
    public val guardrailVersion: kotlin.String? = builder.guardrailVersion

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.bedrock.model.DeleteGuardrailRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteGuardrailRequest(")
        // The trailing comma separates the two fields, giving for example
        // DeleteGuardrailRequest(guardrailIdentifier=g1,guardrailVersion=2).
        append("guardrailIdentifier=$guardrailIdentifier,")
        append("guardrailVersion=$guardrailVersion")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = guardrailIdentifier?.hashCode() ?: 0
        // Mixes the fields with a multiplier of 31, letting Int overflow wrap: identifier hash 5
        // and version hash 2 give 31*5+2 = 157, and a null field counts as 0.
        result = 31 * result + (guardrailVersion?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteGuardrailRequest

        if (guardrailIdentifier != other.guardrailIdentifier) return false
        // Both fields must match, so the same identifier with a different version is a different
        // request.
        if (guardrailVersion != other.guardrailVersion) return false

        return true
    }

    /**
     * Both fields are copied first, so a block such as { guardrailVersion = "3" } changes only the
     * version.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.bedrock.model.DeleteGuardrailRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The unique identifier of the guardrail.
         */
        public var guardrailIdentifier: kotlin.String? = null

        /**
         * The version of the guardrail.
         */
        public var guardrailVersion: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.bedrock.model.DeleteGuardrailRequest) : this() {
            this.guardrailIdentifier = x.guardrailIdentifier
            // Both fields must be carried over here, or copy would silently drop the one left out.
            this.guardrailVersion = x.guardrailVersion
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.bedrock.model.DeleteGuardrailRequest = DeleteGuardrailRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
