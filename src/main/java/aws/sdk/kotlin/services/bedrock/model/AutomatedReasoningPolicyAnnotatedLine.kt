/*
 * Value type for an optional line number and optional line text. Neither field is required, so
 * build accepts an empty builder, and correctErrors leaves both fields as they are.
 */
package aws.sdk.kotlin.services.bedrock.model

import aws.smithy.kotlin.runtime.SdkDsl

/** A numbered line of annotated content. */
public class AutomatedReasoningPolicyAnnotatedLine private constructor(builder: Builder) {
    public val lineNumber: Int? = builder.lineNumber
    public val lineText: String? = builder.lineText

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AutomatedReasoningPolicyAnnotatedLine = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AutomatedReasoningPolicyAnnotatedLine(")
        append("lineNumber=$lineNumber,")
        append("lineText=$lineText")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds the fields in order with multiplier 31, counting null as 0. For example,
        // lineNumber 3 and lineText null give 31 * 3 + 0 = 93, and both fields null give 0.
        var result = lineNumber?.hashCode() ?: 0
        result = 31 * result + (lineText?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AutomatedReasoningPolicyAnnotatedLine

        // Compares Int? values by equality, not identity, so two lines with the same number and
        // text are equal even as separate objects.
        if (lineNumber != other.lineNumber) return false
        if (lineText != other.lineText) return false

        return true
    }

    /**
     * copy keeps both current values unless the block reassigns them; assigning null in the block
     * clears that field.
     */
    public fun copy(block: Builder.() -> Unit = {}): AutomatedReasoningPolicyAnnotatedLine = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var lineNumber: Int? = null
        public var lineText: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AutomatedReasoningPolicyAnnotatedLine) : this() {
            this.lineNumber = x.lineNumber
            this.lineText = x.lineText
        }

        @PublishedApi
        internal fun build(): AutomatedReasoningPolicyAnnotatedLine = AutomatedReasoningPolicyAnnotatedLine(this)

        internal fun correctErrors(): Builder = this
    }
}
