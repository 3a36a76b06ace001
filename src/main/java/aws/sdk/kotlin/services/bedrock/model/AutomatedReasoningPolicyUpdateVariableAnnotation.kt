/*
 * Annotation with a required name and an optional new name and description. build rejects a
 * missing name through requireNotNull, while correctErrors can fill in an empty name beforehand.
 * Equality and hashing cover all three fields.
 */
package aws.sdk.kotlin.services.bedrock.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Annotation that updates a policy variable. */
public class AutomatedReasoningPolicyUpdateVariableAnnotation private constructor(builder: Builder) {
    /**
     * Throws IllegalArgumentException at build time if name is still null; this check is what
     * makes the property non-nullable.
     */
    public val name: String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    public val newName: String? = builder.newName
    public val description: String? = builder.description

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AutomatedReasoningPolicyUpdateVariableAnnotation = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AutomatedReasoningPolicyUpdateVariableAnnotation(")
        append("name=$name,")
        append("newName=$newName,")
        append("description=$description")
        append(")")
    }

    override fun hashCode(): Int {
        // name is never null here, so it is hashed directly; the two optional fields then fold in
        // with multiplier 31, counting null as 0.
        var result = name.hashCode()
        result = 31 * result + (newName?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AutomatedReasoningPolicyUpdateVariableAnnotation

        if (name != other.name) return false
        if (newName != other.newName) return false
        if (description != other.description) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): AutomatedReasoningPolicyUpdateVariableAnnotation = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var name: String? = null
        public var newName: String? = null
        public var description: String? = null

        @PublishedApi
        internal constructor()

        // Seeds the builder from an existing annotation, so copy changes only the fields its block
        // assigns.
        @PublishedApi
        internal constructor(x: AutomatedReasoningPolicyUpdateVariableAnnotation) : this() {
            this.name = x.name
            this.newName = x.newName
            this.description = x.description
        }

        @PublishedApi
        internal fun build(): AutomatedReasoningPolicyUpdateVariableAnnotation = AutomatedReasoningPolicyUpdateVariableAnnotation(this)

        internal fun correctErrors(): Builder {
            // Turns a missing name into an empty string so that build succeeds; newName and
            // description stay null if they were never set.
            if (name == null) name = ""
            return this
        }
    }
}
