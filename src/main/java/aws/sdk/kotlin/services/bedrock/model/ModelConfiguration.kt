/*
 * Describes a model by its required modelId, with optional inference settings and extra request
 * fields held as Document values. Instances are immutable and made only through the Builder.
 * invoke fills a fresh builder and copy fills one seeded from an existing instance, and both call
 * build, which runs the constructor's null check. correctErrors can be called before build so that
 * a missing modelId does not throw.
 */
package aws.sdk.kotlin.services.bedrock.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.content.Document

/** A model and its inference settings. */
public class ModelConfiguration private constructor(builder: Builder) {
    /**
     * Throws IllegalArgumentException at build time when modelId was never set, while the other
     * two fields may stay null.
     */
    public val modelId: String = requireNotNull(builder.modelId) { "A non-null value must be provided for modelId" }
    public val inferenceConfig: InferenceConfiguration? = builder.inferenceConfig
    public val additionalModelRequestFields: Map<String, Document>? = builder.additionalModelRequestFields

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ModelConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ModelConfiguration(")
        append("modelId=$modelId,")
        append("inferenceConfig=$inferenceConfig,")
        append("additionalModelRequestFields=$additionalModelRequestFields")
        append(")")
    }

    /**
     * Combines the fields with the multiply-by-31 scheme and counts a null field as 0. For
     * example, modelId "a" (hash 97) with both optional fields null gives (97*31+0)*31+0 = 93217.
     */
    override fun hashCode(): Int {
        var result = modelId.hashCode()
        result = 31 * result + (inferenceConfig?.hashCode() ?: 0)
        result = 31 * result + (additionalModelRequestFields?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ModelConfiguration

        if (modelId != other.modelId) return false
        if (inferenceConfig != other.inferenceConfig) return false
        if (additionalModelRequestFields != other.additionalModelRequestFields) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ModelConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var modelId: String? = null
        public var inferenceConfig: InferenceConfiguration? = null
        public var additionalModelRequestFields: Map<String, Document>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ModelConfiguration) : this() {
            this.modelId = x.modelId
            this.inferenceConfig = x.inferenceConfig
            this.additionalModelRequestFields = x.additionalModelRequestFields
        }

        @PublishedApi
        internal fun build(): ModelConfiguration = ModelConfiguration(this)

        // Builds a nested InferenceConfiguration from a DSL block and replaces any value set
        // earlier.
        public fun inferenceConfig(block: InferenceConfiguration.Builder.() -> Unit) {
            this.inferenceConfig = InferenceConfiguration.invoke(block)
        }

        internal fun correctErrors(): Builder {
            if (modelId == null) modelId = ""
            return this
        }
    }
}
