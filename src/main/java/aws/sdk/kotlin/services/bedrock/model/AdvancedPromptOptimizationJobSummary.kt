package aws.sdk.kotlin.services.bedrock.model

/**
 * Summary information for an advanced prompt optimization job
 */
public class AdvancedPromptOptimizationJobSummary private constructor(builder: Builder) {
    /**
     * The timestamp when the advanced prompt optimization job was created
     */
    public val creationTime: aws.smithy.kotlin.runtime.time.Instant = requireNotNull(builder.creationTime) { "A non-null value must be provided for creationTime" }

    /**
     * The Amazon Resource Name (ARN) of the advanced prompt optimization job
     */
    public val jobArn: kotlin.String = requireNotNull(builder.jobArn) { "A non-null value must be provided for jobArn" }

    /**
     * The name of the advanced prompt optimization job
     */
    public val jobName: kotlin.String = requireNotNull(builder.jobName) { "A non-null value must be provided for jobName" }

    /**
     * The current status of the advanced prompt optimization job
     */
    public val jobStatus: aws.sdk.kotlin.services.bedrock.model.AdvancedPromptOptimizationJobStatus = requireNotNull(builder.jobStatus) { "A non-null value must be provided for jobStatus" }

    /**
     * The timestamp when the advanced prompt optimization job was last modified
     */
    public val lastModifiedTime: aws.smithy.kotlin.runtime.time.Instant? = builder.lastModifiedTime

    public companion object {
        /**
         * build() throws IllegalArgumentException if creationTime, jobArn, jobName or jobStatus is
         * left null by block.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.bedrock.model.AdvancedPromptOptimizationJobSummary = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("AdvancedPromptOptimizationJobSummary(")
        append("creationTime=$creationTime,")
        append("jobArn=$jobArn,")
        append("jobName=$jobName,")
        append("jobStatus=$jobStatus,")
        append("lastModifiedTime=$lastModifiedTime")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = creationTime.hashCode()
        result = 31 * result + (jobArn.hashCode())
        result = 31 * result + (jobName.hashCode())
        result = 31 * result + (jobStatus.hashCode())
        // A null lastModifiedTime adds 0, so the result stays in step with equals treating two
        // nulls as equal.
        result = 31 * result + (lastModifiedTime?.hashCode() ?: 0)
        return result
    }

    /**
     * A null or differently typed argument makes the cast throw, and runCatching turns that into
     * false. Equality covers the same five fields that hashCode uses.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean = runCatching { other as AdvancedPromptOptimizationJobSummary }
            .fold(
                onSuccess = {
                    this.creationTime == it.creationTime &&
                    this.jobArn == it.jobArn &&
                    this.jobName == it.jobName &&
                    this.jobStatus == it.jobStatus &&
                    this.lastModifiedTime == it.lastModifiedTime
                },
                onFailure = {
                    false
                }
            )

    /**
     * The builder starts from this instance's values. Only fields set in block change, and build()
     * checks the required fields again. Setting one to null throws IllegalArgumentException.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.bedrock.model.AdvancedPromptOptimizationJobSummary {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The timestamp when the advanced prompt optimization job was created
         */
        public var creationTime: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The Amazon Resource Name (ARN) of the advanced prompt optimization job
         */
        public var jobArn: kotlin.String? = null

        /**
         * The name of the advanced prompt optimization job
         */
        public var jobName: kotlin.String? = null

        /**
         * The current status of the advanced prompt optimization job
         */
        public var jobStatus: aws.sdk.kotlin.services.bedrock.model.AdvancedPromptOptimizationJobStatus? = null

        /**
         * The timestamp when the advanced prompt optimization job was last modified
         */
        public var lastModifiedTime: aws.smithy.kotlin.runtime.time.Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.bedrock.model.AdvancedPromptOptimizationJobSummary) : this() {
            this.creationTime = x.creationTime
            this.jobArn = x.jobArn
            this.jobName = x.jobName
            this.jobStatus = x.jobStatus
            this.lastModifiedTime = x.lastModifiedTime
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.bedrock.model.AdvancedPromptOptimizationJobSummary = AdvancedPromptOptimizationJobSummary(this)

        /**
         * @return this builder instance
         */
        internal fun correctErrors(): Builder = apply {
            // Fills each required field that is still null so build() passes its requireNotNull
            // checks: epoch second 0, empty strings and an SdkUnknown status. lastModifiedTime is
            // optional and stays null.
            if (creationTime == null) { creationTime = aws.smithy.kotlin.runtime.time.Instant.fromEpochSeconds(0) }
            if (jobArn == null) { jobArn = "" }
            if (jobName == null) { jobName = "" }
            if (jobStatus == null) { jobStatus = aws.sdk.kotlin.services.bedrock.model.AdvancedPromptOptimizationJobStatus.SdkUnknown("no value provided") }
        }
    }
}
