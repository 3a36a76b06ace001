/*
 * Value type with no fields; all instances compare equal and share one hash code, taken from the
 * class.
 */
package aws.sdk.kotlin.services.bedrock.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Planning information for a policy. */
public class AutomatedReasoningPolicyPlanning private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AutomatedReasoningPolicyPlanning = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AutomatedReasoningPolicyPlanning(")
        append(")")
    }

    /**
     * Derived from the class so it stays consistent with equals, which treats any two instances as
     * equal.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        return true
    }

    /**
     * A block can set nothing here, so copy always returns a new instance equal to this one.
     */
    public fun copy(block: Builder.() -> Unit = {}): AutomatedReasoningPolicyPlanning = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AutomatedReasoningPolicyPlanning) : this()

        @PublishedApi
        internal fun build(): AutomatedReasoningPolicyPlanning = AutomatedReasoningPolicyPlanning(this)

        internal fun correctErrors(): Builder = this
    }
}
