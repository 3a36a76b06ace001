/*
 * Value type with no fields, created and copied through the same builder pattern as the other
 * model classes. Every instance is equal to every other instance.
 */
package aws.sdk.kotlin.services.bedrock.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Finding: the input was too complex to check. */
public class AutomatedReasoningCheckTooComplexFinding private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AutomatedReasoningCheckTooComplexFinding = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AutomatedReasoningCheckTooComplexFinding(")
        append(")")
    }

    /**
     * Hashing the class keeps hashCode consistent with equals, which accepts any other instance of
     * this exact class.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Reaching this line means the other object has the same class, and there are no fields to
        // compare.
        if (other == null || this::class != other::class) return false
        return true
    }

    /**
     * With nothing to set, copy always yields a new instance that is equal to this one.
     */
    public fun copy(block: Builder.() -> Unit = {}): AutomatedReasoningCheckTooComplexFinding = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AutomatedReasoningCheckTooComplexFinding) : this()

        @PublishedApi
        internal fun build(): AutomatedReasoningCheckTooComplexFinding = AutomatedReasoningCheckTooComplexFinding(this)

        internal fun correctErrors(): Builder = this
    }
}
