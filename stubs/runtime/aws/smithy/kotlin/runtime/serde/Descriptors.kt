// Stand-in for the runtime library's package aws.smithy.kotlin.runtime.serde: only the members this library calls.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * The kind of value a field holds.
 */
public enum class SerialKind {
    Integer,
    Double,
    String,
    Enum,
    Timestamp,
    List,
    Map,
    Struct,
}

/**
 * A fact about a field or an object, such as its wire name.
 */
public interface FieldTrait

/**
 * One field of an object. Its index is set when the field is registered in an SdkObjectDescriptor.
 */
public class SdkFieldDescriptor(public val kind: SerialKind, vararg traits: FieldTrait) {
    private val traits: Set<FieldTrait> = traits.toSet()
    public var index: Int = -1
        internal set

    /**
     * The wire name given by the JsonSerialName trait.
     */
    public val serialName: String
        get() = traits.filterIsInstance<JsonSerialName>().single().name
}

/**
 * An object: its fields, in the order they were registered, and its own traits.
 */
public class SdkObjectDescriptor private constructor(
    internal val fields: List<SdkFieldDescriptor>,
    internal val traits: Set<FieldTrait>,
) {
    public companion object {
        public fun build(block: Builder.() -> Unit): SdkObjectDescriptor = Builder().apply(block).build()
    }

    public class Builder internal constructor() {
        private val fields = mutableListOf<SdkFieldDescriptor>()
        private val traits = mutableSetOf<FieldTrait>()

        public fun field(field: SdkFieldDescriptor) {
            field.index = fields.size
            fields.add(field)
        }

        public fun trait(trait: FieldTrait) {
            traits.add(trait)
        }

        internal fun build(): SdkObjectDescriptor = SdkObjectDescriptor(fields.toList(), traits.toSet())
    }
}

/**
 * A payload that is not what the descriptors ask for.
 */
public class DeserializationException(message: String?, cause: Throwable? = null) : RuntimeException(message, cause)
