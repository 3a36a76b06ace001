/*
 * Holds the reply for fetching one advanced prompt optimization job as an immutable value that is
 * built only through its nested Builder. Callers fill the Builder in a lambda passed to the
 * companion invoke or to copy. build then hands the Builder to the private constructor, which
 * reads each field once. Five members (creationTime, jobArn, jobName, jobStatus,
 * modelConfigurations) must be non-null at that point or construction throws, while the other six
 * may stay null. toString, hashCode and equals all walk the same eleven members in the same order.
 */
package aws.sdk.kotlin.services.bedrock.model

/**
 * Operation to get details about an advanced prompt optimization job
 */
public class GetAdvancedPromptOptimizationJobResponse private constructor(builder: Builder) {
    /**
     * Time when the advanced prompt optimization job was created
     */
    public val creationTime: aws.smithy.kotlin.runtime.time.Instant = requireNotNull(builder.creationTime) { "A non-null value must be provided for creationTime" }
    /**
     * Encryption key ARN
     */
    public val encryptionKeyArn: kotlin.String? = builder.encryptionKeyArn
    /**
     * Failure message if the advanced prompt optimization job failed to complete its operation
     */
    public val failureMessage: kotlin.String? = builder.failureMessage
    /**
     * Input configuration
     */
    public val inputConfig: aws.sdk.kotlin.services.bedrock.model.AdvancedPromptOptimizationInputConfig? = builder.inputConfig
    /**
     * Advanced prompt optimization job ARN
     */
    public val jobArn: kotlin.String = requireNotNull(builder.jobArn) { "A non-null value must be provided for jobArn" }
    /**
     * Advanced prompt optimization job description
     */
    public val jobDescription: kotlin.String? = builder.jobDescription
    /**
     * Advanced prompt optimization job name
     */
    public val jobName: kotlin.String = requireNotNull(builder.jobName) { "A non-null value must be provided for jobName" }
    /**
     * Advanced prompt optimization job status
     */
    public val jobStatus: aws.sdk.kotlin.services.bedrock.model.AdvancedPromptOptimizationJobStatus = requireNotNull(builder.jobStatus) { "A non-null value must be provided for jobStatus" }
    /**
     * Time when the advanced prompt optimization job was last modified
     */
    public val lastModifiedTime: aws.smithy.kotlin.runtime.time.Instant? = builder.lastModifiedTime
    /**
     * Model configurations
     */
    public val modelConfigurations: kotlin.collections.List<aws.sdk.kotlin.services.bedrock.model.ModelConfiguration> = requireNotNull(builder.modelConfigurations) { "A non-null value must be provided for modelConfigurations" }
    /**
     * Output configuration
     */
    public val outputConfig: aws.sdk.kotlin.services.bedrock.model.AdvancedPromptOptimizationOutputConfig? = builder.outputConfig

    public companion object {
        /**
         * Creates a fresh empty Builder, runs the caller's block on it, then builds. If the block
         * leaves a required member unset, requireNotNull in the constructor throws
         * IllegalArgumentException naming that member.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.bedrock.model.GetAdvancedPromptOptimizationJobResponse = Builder().apply(block).build()
    }

    /**
     * Prints every member in declaration order, null ones as the text null; nested values print
     * through their own toString.
     */
    override fun toString(): kotlin.String = buildString {
        append("GetAdvancedPromptOptimizationJobResponse(")
        append("creationTime=$creationTime,")
        append("encryptionKeyArn=$encryptionKeyArn,")
        append("failureMessage=$failureMessage,")
        append("inputConfig=$inputConfig,")
        append("jobArn=$jobArn,")
        append("jobDescription=$jobDescription,")
        append("jobName=$jobName,")
        append("jobStatus=$jobStatus,")
        append("lastModifiedTime=$lastModifiedTime,")
        append("modelConfigurations=$modelConfigurations,")
        append("outputConfig=$outputConfig")
        append(")")
    }

    /**
     * Folds member hashes with the factor 31, counting a null optional member as 0. Example: if
     * creationTime hashes to 2 and encryptionKeyArn is null, result goes from 2 to 31 * 2 + 0 = 62
     * before failureMessage is folded in. Int arithmetic wraps on overflow instead of failing. It
     * uses the same members as equals, so equal responses get equal hashes.
     */
    override fun hashCode(): kotlin.Int {
        var result = creationTime.hashCode()
        result = 31 * result + (encryptionKeyArn?.hashCode() ?: 0)
        result = 31 * result + (failureMessage?.hashCode() ?: 0)
        result = 31 * result + (inputConfig?.hashCode() ?: 0)
        result = 31 * result + (jobArn.hashCode())
        result = 31 * result + (jobDescription?.hashCode() ?: 0)
        result = 31 * result + (jobName.hashCode())
        result = 31 * result + (jobStatus.hashCode())
        result = 31 * result + (lastModifiedTime?.hashCode() ?: 0)
        result = 31 * result + (modelConfigurations.hashCode())
        result = 31 * result + (outputConfig?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Returns false for null, since other?.javaClass is then null, and for any object of a
        // different runtime class.
        if (javaClass != other?.javaClass) return false

        // The class check above guarantees this cast succeeds; after it, other is smart-cast so
        // its members can be read directly.
        other as aws.sdk.kotlin.services.bedrock.model.GetAdvancedPromptOptimizationJobResponse

        // Compares members one by one with ==, returning false at the first difference; nullable
        // members are equal when both are null.
        if (creationTime != other.creationTime) return false
        if (encryptionKeyArn != other.encryptionKeyArn) return false
        if (failureMessage != other.failureMessage) return false
        if (inputConfig != other.inputConfig) return false
        if (jobArn != other.jobArn) return false
        if (jobDescription != other.jobDescription) return false
        if (jobName != other.jobName) return false
        if (jobStatus != other.jobStatus) return false
        if (lastModifiedTime != other.lastModifiedTime) return false
        // List equality here is element-wise and order-sensitive, through each
        // ModelConfiguration's own equals.
        if (modelConfigurations != other.modelConfigurations) return false
        if (outputConfig != other.outputConfig) return false

        return true
    }

    /**
     * Seeds a Builder with this object's current values, lets the block change some of them, and
     * builds a new instance; the receiver itself is never changed. With the default empty block
     * the result equals the original.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.bedrock.model.GetAdvancedPromptOptimizationJobResponse = Builder(this).apply(block).build()

    /**
     * Mutable holder where every member is nullable, so any subset can be set in any order;
     * required members are checked only when build runs.
     */
    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * Time when the advanced prompt optimization job was created
         */
        public var creationTime: aws.smithy.kotlin.runtime.time.Instant? = null
        /**
         * Encryption key ARN
         */
        public var encryptionKeyArn: kotlin.String? = null
        /**
         * Failure message if the advanced prompt optimization job failed to complete its operation
         */
        public var failureMessage: kotlin.String? = null
        /**
         * Input configuration
         */
        public var inputConfig: aws.sdk.kotlin.services.bedrock.model.AdvancedPromptOptimizationInputConfig? = null
        /**
         * Advanced prompt optimization job ARN
         */
        public var jobArn: kotlin.String? = null
        /**
         * Advanced prompt optimization job description
         */
        public var jobDescription: kotlin.String? = null
        /**
         * Advanced prompt optimization job name
         */
        public var jobName: kotlin.String? = null
        /**
         * Advanced prompt optimization job status
         */
        public var jobStatus: aws.sdk.kotlin.services.bedrock.model.AdvancedPromptOptimizationJobStatus? = null
        /**
         * Time when the advanced prompt optimization job was last modified
         */
        public var lastModifiedTime: aws.smithy.kotlin.runtime.time.Instant? = null
        /**
         * Model configurations
         */
        public var modelConfigurations: kotlin.collections.List<aws.sdk.kotlin.services.bedrock.model.ModelConfiguration>? = null
        /**
         * Output configuration
         */
        public var outputConfig: aws.sdk.kotlin.services.bedrock.model.AdvancedPromptOptimizationOutputConfig? = null

        // Starts with all members null; the companion invoke uses this form.
        @PublishedApi
        internal constructor()

        // Assigns each member from an existing response for copy; the modelConfigurations list and
        // the nested configs are the same references, not new objects.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.bedrock.model.GetAdvancedPromptOptimizationJobResponse) : this() {
            this.creationTime = x.creationTime
            this.encryptionKeyArn = x.encryptionKeyArn
            this.failureMessage = x.failureMessage
            this.inputConfig = x.inputConfig
            this.jobArn = x.jobArn
            this.jobDescription = x.jobDescription
            this.jobName = x.jobName
            this.jobStatus = x.jobStatus
            this.lastModifiedTime = x.lastModifiedTime
            this.modelConfigurations = x.modelConfigurations
            this.outputConfig = x.outputConfig
        }

        // Passes this Builder to the private constructor, so any of the five required members
        // still null makes it throw.
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.bedrock.model.GetAdvancedPromptOptimizationJobResponse = GetAdvancedPromptOptimizationJobResponse(this)

        /**
         * Input configuration
         * @param block the DSL builder block
         */
        public fun inputConfig(block: aws.sdk.kotlin.services.bedrock.model.AdvancedPromptOptimizationInputConfig.Builder.() -> kotlin.Unit) {
            // Builds a new AdvancedPromptOptimizationInputConfig from the block and replaces any
            // value already set, rather than merging into it.
            this.inputConfig = aws.sdk.kotlin.services.bedrock.model.AdvancedPromptOptimizationInputConfig(block)
        }

        /**
         * Output configuration
         * @param block the DSL builder block
         */
        public fun outputConfig(block: aws.sdk.kotlin.services.bedrock.model.AdvancedPromptOptimizationOutputConfig.Builder.() -> kotlin.Unit) {
            // Same as inputConfig: the block builds a new output config that replaces any earlier
            // one.
            this.outputConfig = aws.sdk.kotlin.services.bedrock.model.AdvancedPromptOptimizationOutputConfig(block)
        }

        /**
         * Fills in placeholder values for required members that are missing, so that [build] succeeds.
         */
        internal fun correctErrors(): Builder {
            // Only members that are still null are filled, and values already set are kept;
            // creationTime falls back to zero epoch seconds.
            if (creationTime == null) {
                creationTime = aws.smithy.kotlin.runtime.time.Instant.fromEpochSeconds(0)
            }
            if (jobArn == null) {
                // Empty strings satisfy the non-null checks in build for jobArn and jobName.
                jobArn = ""
            }
            if (jobName == null) {
                jobName = ""
            }
            if (jobStatus == null) {
                // Sets the status to the SdkUnknown variant with a fixed message, so the required
                // status is non-null.
                jobStatus = aws.sdk.kotlin.services.bedrock.model.AdvancedPromptOptimizationJobStatus.SdkUnknown("no value provided")
            }
            if (modelConfigurations == null) {
                // An empty list, not null, satisfies the required modelConfigurations check.
                modelConfigurations = kotlin.collections.emptyList()
            }
            // Returns the same Builder so a call can chain straight into build.
            return this
        }
    }
}

