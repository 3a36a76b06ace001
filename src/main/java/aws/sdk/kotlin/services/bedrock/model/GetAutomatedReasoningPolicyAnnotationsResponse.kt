/*
 * Immutable response carrying a policy's annotations together with the build workflow id and the
 * policy ARN they belong to; all three fields are required. The private constructor rejects a null
 * in any of them with IllegalArgumentException, checking in declaration order. Running
 * correctErrors before build supplies an empty list or empty strings, so partial data still
 * builds. equals and hashCode cover all three fields.
 */
package aws.sdk.kotlin.services.bedrock.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Response of GetAutomatedReasoningPolicyAnnotations. */
public class GetAutomatedReasoningPolicyAnnotationsResponse private constructor(builder: Builder) {
    /**
     * The list must be present but may be empty; equality later compares its elements in order.
     */
    public val annotations: List<AutomatedReasoningPolicyAnnotation> = requireNotNull(builder.annotations) { "A non-null value must be provided for annotations" }
    public val buildWorkflowId: String = requireNotNull(builder.buildWorkflowId) { "A non-null value must be provided for buildWorkflowId" }
    public val policyArn: String = requireNotNull(builder.policyArn) { "A non-null value must be provided for policyArn" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetAutomatedReasoningPolicyAnnotationsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetAutomatedReasoningPolicyAnnotationsResponse(")
        append("annotations=$annotations,")
        append("buildWorkflowId=$buildWorkflowId,")
        append("policyArn=$policyArn")
        append(")")
    }

    override fun hashCode(): Int {
        // Each field is non-null, so every one is hashed directly and combined with multiplier 31.
        var result = annotations.hashCode()
        result = 31 * result + buildWorkflowId.hashCode()
        result = 31 * result + policyArn.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetAutomatedReasoningPolicyAnnotationsResponse

        if (annotations != other.annotations) return false
        if (buildWorkflowId != other.buildWorkflowId) return false
        if (policyArn != other.policyArn) return false

        return true
    }

    /**
     * copy starts from the three existing non-null values, so an empty block always builds
     * successfully.
     */
    public fun copy(block: Builder.() -> Unit = {}): GetAutomatedReasoningPolicyAnnotationsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var annotations: List<AutomatedReasoningPolicyAnnotation>? = null
        public var buildWorkflowId: String? = null
        public var policyArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetAutomatedReasoningPolicyAnnotationsResponse) : this() {
            this.annotations = x.annotations
            this.buildWorkflowId = x.buildWorkflowId
            this.policyArn = x.policyArn
        }

        @PublishedApi
        internal fun build(): GetAutomatedReasoningPolicyAnnotationsResponse = GetAutomatedReasoningPolicyAnnotationsResponse(this)

        // Only null fields change: annotations become an empty list and the two strings become
        // empty, while values that are already set are kept.
        internal fun correctErrors(): Builder {
            if (annotations == null) annotations = emptyList()
            if (buildWorkflowId == null) buildWorkflowId = ""
            if (policyArn == null) policyArn = ""
            return this
        }
    }
}
