/*
 * Wraps an optional list of line numbers. Equality and hashing are delegated to the list, so two
 * locations match when their lists hold the same numbers in the same order. A null list hashes to
 * 0.
 */
package aws.sdk.kotlin.services.bedrock.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Line numbers where a statement appears. */
public class AutomatedReasoningPolicyStatementLocation private constructor(builder: Builder) {
    public val lines: List<Int>? = builder.lines

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AutomatedReasoningPolicyStatementLocation = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AutomatedReasoningPolicyStatementLocation(")
        append("lines=$lines")
        append(")")
    }

    override fun hashCode(): Int {
        // List hashing depends on element order, so [2, 5] and [5, 2] usually hash differently.
        return lines?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AutomatedReasoningPolicyStatementLocation

        // List equality is element by element in order, so [2, 5] is not equal to [5, 2], and an
        // empty list is not equal to null.
        if (lines != other.lines) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): AutomatedReasoningPolicyStatementLocation = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var lines: List<Int>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AutomatedReasoningPolicyStatementLocation) : this() {
            // Assigns the same list reference, not a copy, so the copy and the original share one
            // list object.
            this.lines = x.lines
        }

        @PublishedApi
        internal fun build(): AutomatedReasoningPolicyStatementLocation = AutomatedReasoningPolicyStatementLocation(this)

        internal fun correctErrors(): Builder = this
    }
}
