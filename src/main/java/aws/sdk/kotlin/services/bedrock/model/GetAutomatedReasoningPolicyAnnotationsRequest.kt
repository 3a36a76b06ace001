/*
 * Carries the two optional inputs of a request for automated reasoning policy annotations, a build
 * workflow id and a policy ARN, as an immutable value. Instances are made through the companion
 * invoke or copy, which run a lambda on a Builder and then build. Because both members are
 * nullable, build never rejects a Builder, and toString, hashCode and equals cover both members.
 */
package aws.sdk.kotlin.services.bedrock.model

public class GetAutomatedReasoningPolicyAnnotationsRequest private constructor(builder: Builder) {
    public val buildWorkflowId: kotlin.String? = builder.buildWorkflowId
    public val policyArn: kotlin.String? = builder.policyArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.bedrock.model.GetAutomatedReasoningPolicyAnnotationsRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetAutomatedReasoningPolicyAnnotationsRequest(")
        append("buildWorkflowId=$buildWorkflowId,")
        append("policyArn=$policyArn")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Starts from the first member's hash, or 0 when it is null, then folds in the second with
        // factor 31. Example: buildWorkflowId null and policyArn hashing to 5 gives 31 * 0 + 5 =
        // 5.
        var result = buildWorkflowId?.hashCode() ?: 0
        result = 31 * result + (policyArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // A null or differently classed argument gives false before the cast below.
        if (javaClass != other?.javaClass) return false

        other as aws.sdk.kotlin.services.bedrock.model.GetAutomatedReasoningPolicyAnnotationsRequest

        if (buildWorkflowId != other.buildWorkflowId) return false
        if (policyArn != other.policyArn) return false

        return true
    }

    /**
     * Starts a Builder from both current values, so the block only needs to set what should
     * differ.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.bedrock.model.GetAutomatedReasoningPolicyAnnotationsRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var buildWorkflowId: kotlin.String? = null
        public var policyArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.bedrock.model.GetAutomatedReasoningPolicyAnnotationsRequest) : this() {
            this.buildWorkflowId = x.buildWorkflowId
            this.policyArn = x.policyArn
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.bedrock.model.GetAutomatedReasoningPolicyAnnotationsRequest = GetAutomatedReasoningPolicyAnnotationsRequest(this)

        // There are no required members to fill in, so this returns the Builder unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
