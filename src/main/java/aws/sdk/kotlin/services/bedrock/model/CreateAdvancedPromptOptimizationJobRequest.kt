/*
 * Request value for creating a prompt optimization job, holding eight optional fields taken from a
 * DSL builder. Callers set fields directly or through the inputConfig and outputConfig helpers;
 * each helper builds its nested config at once. Equality, hashing and toString cover all eight
 * fields in declaration order. copy starts from the current values and shares their references.
 */
package aws.sdk.kotlin.services.bedrock.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Request of CreateAdvancedPromptOptimizationJob. */
public class CreateAdvancedPromptOptimizationJobRequest private constructor(builder: Builder) {
    /**
     * All eight fields are nullable and none is checked, so build succeeds even on an empty
     * builder; this class enforces no required field.
     */
    public val clientToken: String? = builder.clientToken
    public val encryptionKeyArn: String? = builder.encryptionKeyArn
    public val inputConfig: AdvancedPromptOptimizationInputConfig? = builder.inputConfig
    public val jobDescription: String? = builder.jobDescription
    public val jobName: String? = builder.jobName
    public val modelConfigurations: List<ModelConfiguration>? = builder.modelConfigurations
    public val outputConfig: AdvancedPromptOptimizationOutputConfig? = builder.outputConfig
    public val tags: List<Tag>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateAdvancedPromptOptimizationJobRequest = Builder().apply(block).build()
    }

    /**
     * Prints every field, including clientToken and encryptionKeyArn, and shows nested configs and
     * lists through their own toString.
     */
    override fun toString(): String = buildString {
        append("CreateAdvancedPromptOptimizationJobRequest(")
        append("clientToken=$clientToken,")
        append("encryptionKeyArn=$encryptionKeyArn,")
        append("inputConfig=$inputConfig,")
        append("jobDescription=$jobDescription,")
        append("jobName=$jobName,")
        append("modelConfigurations=$modelConfigurations,")
        append("outputConfig=$outputConfig,")
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): Int {
        // Order-sensitive fold with multiplier 31, counting null as 0, so two requests with the
        // same values in swapped fields usually hash differently.
        var result = clientToken?.hashCode() ?: 0
        result = 31 * result + (encryptionKeyArn?.hashCode() ?: 0)
        result = 31 * result + (inputConfig?.hashCode() ?: 0)
        result = 31 * result + (jobDescription?.hashCode() ?: 0)
        result = 31 * result + (jobName?.hashCode() ?: 0)
        result = 31 * result + (modelConfigurations?.hashCode() ?: 0)
        result = 31 * result + (outputConfig?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateAdvancedPromptOptimizationJobRequest

        if (clientToken != other.clientToken) return false
        if (encryptionKeyArn != other.encryptionKeyArn) return false
        if (inputConfig != other.inputConfig) return false
        if (jobDescription != other.jobDescription) return false
        if (jobName != other.jobName) return false
        // Compares lists element by element in order, so the same model configurations in a
        // different order make the requests unequal.
        if (modelConfigurations != other.modelConfigurations) return false
        if (outputConfig != other.outputConfig) return false
        if (tags != other.tags) return false

        return true
    }

    /**
     * The builder copies references, so the new request shares the same lists and nested config
     * objects with this one.
     */
    public fun copy(block: Builder.() -> Unit = {}): CreateAdvancedPromptOptimizationJobRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var clientToken: String? = null
        public var encryptionKeyArn: String? = null
        public var inputConfig: AdvancedPromptOptimizationInputConfig? = null
        public var jobDescription: String? = null
        public var jobName: String? = null
        public var modelConfigurations: List<ModelConfiguration>? = null
        public var outputConfig: AdvancedPromptOptimizationOutputConfig? = null
        public var tags: List<Tag>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateAdvancedPromptOptimizationJobRequest) : this() {
            // Field-by-field seed used by copy; any field the copy block leaves alone keeps this
            // value.
            this.clientToken = x.clientToken
            this.encryptionKeyArn = x.encryptionKeyArn
            this.inputConfig = x.inputConfig
            this.jobDescription = x.jobDescription
            this.jobName = x.jobName
            this.modelConfigurations = x.modelConfigurations
            this.outputConfig = x.outputConfig
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): CreateAdvancedPromptOptimizationJobRequest = CreateAdvancedPromptOptimizationJobRequest(this)

        // Replaces any earlier inputConfig with a newly built one; the nested build throws
        // IllegalArgumentException if the block leaves s3Uri unset.
        public fun inputConfig(block: AdvancedPromptOptimizationInputConfig.Builder.() -> Unit) {
            this.inputConfig = AdvancedPromptOptimizationInputConfig.invoke(block)
        }

        // Uses the same replace-on-call pattern for outputConfig; whatever is required is checked
        // by AdvancedPromptOptimizationOutputConfig's own build.
        public fun outputConfig(block: AdvancedPromptOptimizationOutputConfig.Builder.() -> Unit) {
            this.outputConfig = AdvancedPromptOptimizationOutputConfig.invoke(block)
        }

        // Nothing to correct, because no field of this request is required.
        internal fun correctErrors(): Builder = this
    }
}
