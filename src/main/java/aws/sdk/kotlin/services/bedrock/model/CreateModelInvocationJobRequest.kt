/*
 * Request value for creating a model invocation job, holding ten optional fields taken from a DSL
 * builder. inputDataConfig, outputDataConfig and vpcConfig can be set directly or through block
 * helpers that build the nested object at once. Equality, hashing and toString cover all ten
 * fields in declaration order. copy reuses the current references.
 */
package aws.sdk.kotlin.services.bedrock.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Request of CreateModelInvocationJob. */
public class CreateModelInvocationJobRequest private constructor(builder: Builder) {
    /**
     * No field is checked, so build never fails for a missing jobName, modelId or roleArn; this
     * class leaves all of them nullable.
     */
    public val clientRequestToken: String? = builder.clientRequestToken
    public val inputDataConfig: ModelInvocationJobInputDataConfig? = builder.inputDataConfig
    public val jobName: String? = builder.jobName
    public val modelId: String? = builder.modelId
    public val modelInvocationType: ModelInvocationType? = builder.modelInvocationType
    public val outputDataConfig: ModelInvocationJobOutputDataConfig? = builder.outputDataConfig
    public val roleArn: String? = builder.roleArn
    public val tags: List<Tag>? = builder.tags
    /**
     * Stored as given, with no range check here, so zero or negative hours pass through unchanged.
     */
    public val timeoutDurationInHours: Int? = builder.timeoutDurationInHours
    public val vpcConfig: VpcConfig? = builder.vpcConfig

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateModelInvocationJobRequest = Builder().apply(block).build()
    }

    /**
     * Prints all ten fields, with nested configs and the tag list shown through their own
     * toString.
     */
    override fun toString(): String = buildString {
        append("CreateModelInvocationJobRequest(")
        append("clientRequestToken=$clientRequestToken,")
        append("inputDataConfig=$inputDataConfig,")
        append("jobName=$jobName,")
        append("modelId=$modelId,")
        append("modelInvocationType=$modelInvocationType,")
        append("outputDataConfig=$outputDataConfig,")
        append("roleArn=$roleArn,")
        append("tags=$tags,")
        append("timeoutDurationInHours=$timeoutDurationInHours,")
        append("vpcConfig=$vpcConfig")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds the fields in declaration order with multiplier 31, counting null as 0; if every
        // field is null, the hash is 0.
        var result = clientRequestToken?.hashCode() ?: 0
        result = 31 * result + (inputDataConfig?.hashCode() ?: 0)
        result = 31 * result + (jobName?.hashCode() ?: 0)
        result = 31 * result + (modelId?.hashCode() ?: 0)
        result = 31 * result + (modelInvocationType?.hashCode() ?: 0)
        result = 31 * result + (outputDataConfig?.hashCode() ?: 0)
        result = 31 * result + (roleArn?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (timeoutDurationInHours?.hashCode() ?: 0)
        result = 31 * result + (vpcConfig?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateModelInvocationJobRequest

        // Each field must match by equals; tag lists match only with the same tags in the same
        // order.
        if (clientRequestToken != other.clientRequestToken) return false
        if (inputDataConfig != other.inputDataConfig) return false
        if (jobName != other.jobName) return false
        if (modelId != other.modelId) return false
        if (modelInvocationType != other.modelInvocationType) return false
        if (outputDataConfig != other.outputDataConfig) return false
        if (roleArn != other.roleArn) return false
        if (tags != other.tags) return false
        if (timeoutDurationInHours != other.timeoutDurationInHours) return false
        if (vpcConfig != other.vpcConfig) return false

        return true
    }

    /**
     * The builder starts from this request's references, so lists and nested configs are shared
     * with the copy and not duplicated.
     */
    public fun copy(block: Builder.() -> Unit = {}): CreateModelInvocationJobRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var clientRequestToken: String? = null
        public var inputDataConfig: ModelInvocationJobInputDataConfig? = null
        public var jobName: String? = null
        public var modelId: String? = null
        public var modelInvocationType: ModelInvocationType? = null
        public var outputDataConfig: ModelInvocationJobOutputDataConfig? = null
        public var roleArn: String? = null
        public var tags: List<Tag>? = null
        public var timeoutDurationInHours: Int? = null
        public var vpcConfig: VpcConfig? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateModelInvocationJobRequest) : this() {
            this.clientRequestToken = x.clientRequestToken
            this.inputDataConfig = x.inputDataConfig
            this.jobName = x.jobName
            this.modelId = x.modelId
            this.modelInvocationType = x.modelInvocationType
            this.outputDataConfig = x.outputDataConfig
            this.roleArn = x.roleArn
            this.tags = x.tags
            this.timeoutDurationInHours = x.timeoutDurationInHours
            this.vpcConfig = x.vpcConfig
        }

        @PublishedApi
        internal fun build(): CreateModelInvocationJobRequest = CreateModelInvocationJobRequest(this)

        // Each call replaces the previous inputDataConfig with a new object built from the block.
        public fun inputDataConfig(block: ModelInvocationJobInputDataConfig.Builder.() -> Unit) {
            this.inputDataConfig = ModelInvocationJobInputDataConfig.invoke(block)
        }

        public fun outputDataConfig(block: ModelInvocationJobOutputDataConfig.Builder.() -> Unit) {
            this.outputDataConfig = ModelInvocationJobOutputDataConfig.invoke(block)
        }

        // Builds a VpcConfig from the block and replaces any earlier vpcConfig; VpcConfig's own
        // build decides whether this can throw.
        public fun vpcConfig(block: VpcConfig.Builder.() -> Unit) {
            this.vpcConfig = VpcConfig.invoke(block)
        }

        // Nothing to correct, because no field of this request is required.
        internal fun correctErrors(): Builder = this
    }
}
