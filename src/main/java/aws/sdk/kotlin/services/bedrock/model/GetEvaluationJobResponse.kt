/*
 * Immutable snapshot of an evaluation job with nine required fields (creation time, the three
 * nested configs, ARN, name, type, role ARN and status) and five optional ones. The private
 * constructor checks each required field with requireNotNull in declaration order, so build throws
 * IllegalArgumentException naming the first missing field. correctErrors fills every required gap
 * with a default: epoch second 0, empty strings, empty nested configs, or SdkUnknown("no value
 * provided") for type and status. After that, build succeeds. Three builder methods create the
 * nested configs from lambdas. equals, hashCode and toString include all fourteen fields.
 */
package aws.sdk.kotlin.services.bedrock.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/** Response of GetEvaluationJob. */
public class GetEvaluationJobResponse private constructor(builder: Builder) {
    public val applicationType: ApplicationType? = builder.applicationType
    /**
     * A null creationTime stops construction here, before any later field is read.
     */
    public val creationTime: Instant = requireNotNull(builder.creationTime) { "A non-null value must be provided for creationTime" }
    public val customerEncryptionKeyId: String? = builder.customerEncryptionKeyId
    /**
     * The nested config types have no fields, so any instance passes this check; only null is
     * rejected.
     */
    public val evaluationConfig: EvaluationConfig = requireNotNull(builder.evaluationConfig) { "A non-null value must be provided for evaluationConfig" }
    public val failureMessages: List<String>? = builder.failureMessages
    public val inferenceConfig: EvaluationInferenceConfig = requireNotNull(builder.inferenceConfig) { "A non-null value must be provided for inferenceConfig" }
    public val jobArn: String = requireNotNull(builder.jobArn) { "A non-null value must be provided for jobArn" }
    public val jobDescription: String? = builder.jobDescription
    public val jobName: String = requireNotNull(builder.jobName) { "A non-null value must be provided for jobName" }
    /**
     * Any EvaluationJobType, including an SdkUnknown, passes this check; only null fails.
     */
    public val jobType: EvaluationJobType = requireNotNull(builder.jobType) { "A non-null value must be provided for jobType" }
    public val lastModifiedTime: Instant? = builder.lastModifiedTime
    public val outputDataConfig: EvaluationOutputDataConfig = requireNotNull(builder.outputDataConfig) { "A non-null value must be provided for outputDataConfig" }
    public val roleArn: String = requireNotNull(builder.roleArn) { "A non-null value must be provided for roleArn" }
    public val status: EvaluationJobStatus = requireNotNull(builder.status) { "A non-null value must be provided for status" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetEvaluationJobResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetEvaluationJobResponse(")
        append("applicationType=$applicationType,")
        append("creationTime=$creationTime,")
        append("customerEncryptionKeyId=$customerEncryptionKeyId,")
        append("evaluationConfig=$evaluationConfig,")
        append("failureMessages=$failureMessages,")
        append("inferenceConfig=$inferenceConfig,")
        append("jobArn=$jobArn,")
        append("jobDescription=$jobDescription,")
        append("jobName=$jobName,")
        append("jobType=$jobType,")
        append("lastModifiedTime=$lastModifiedTime,")
        append("outputDataConfig=$outputDataConfig,")
        append("roleArn=$roleArn,")
        append("status=$status")
        append(")")
    }

    /**
     * Uses the same 31-multiplier fold as the other models: optional fields add 0 when null, and
     * required ones are hashed directly.
     */
    override fun hashCode(): Int {
        var result = applicationType?.hashCode() ?: 0
        result = 31 * result + creationTime.hashCode()
        result = 31 * result + (customerEncryptionKeyId?.hashCode() ?: 0)
        result = 31 * result + evaluationConfig.hashCode()
        result = 31 * result + (failureMessages?.hashCode() ?: 0)
        result = 31 * result + inferenceConfig.hashCode()
        result = 31 * result + jobArn.hashCode()
        result = 31 * result + (jobDescription?.hashCode() ?: 0)
        result = 31 * result + jobName.hashCode()
        result = 31 * result + jobType.hashCode()
        result = 31 * result + (lastModifiedTime?.hashCode() ?: 0)
        result = 31 * result + outputDataConfig.hashCode()
        result = 31 * result + roleArn.hashCode()
        result = 31 * result + status.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetEvaluationJobResponse

        // Compares field by field and stops at the first difference. The three nested configs have
        // no fields, so any two of them compare equal and never decide the outcome.
        if (applicationType != other.applicationType) return false
        if (creationTime != other.creationTime) return false
        if (customerEncryptionKeyId != other.customerEncryptionKeyId) return false
        if (evaluationConfig != other.evaluationConfig) return false
        if (failureMessages != other.failureMessages) return false
        if (inferenceConfig != other.inferenceConfig) return false
        if (jobArn != other.jobArn) return false
        if (jobDescription != other.jobDescription) return false
        if (jobName != other.jobName) return false
        if (jobType != other.jobType) return false
        if (lastModifiedTime != other.lastModifiedTime) return false
        if (outputDataConfig != other.outputDataConfig) return false
        if (roleArn != other.roleArn) return false
        if (status != other.status) return false

        return true
    }

    /**
     * Seeds the builder with all fourteen current values; since the nine required ones are
     * non-null, an empty block always rebuilds successfully.
     */
    public fun copy(block: Builder.() -> Unit = {}): GetEvaluationJobResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var applicationType: ApplicationType? = null
        public var creationTime: Instant? = null
        public var customerEncryptionKeyId: String? = null
        public var evaluationConfig: EvaluationConfig? = null
        public var failureMessages: List<String>? = null
        public var inferenceConfig: EvaluationInferenceConfig? = null
        public var jobArn: String? = null
        public var jobDescription: String? = null
        public var jobName: String? = null
        public var jobType: EvaluationJobType? = null
        public var lastModifiedTime: Instant? = null
        public var outputDataConfig: EvaluationOutputDataConfig? = null
        public var roleArn: String? = null
        public var status: EvaluationJobStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetEvaluationJobResponse) : this() {
            this.applicationType = x.applicationType
            this.creationTime = x.creationTime
            this.customerEncryptionKeyId = x.customerEncryptionKeyId
            this.evaluationConfig = x.evaluationConfig
            this.failureMessages = x.failureMessages
            this.inferenceConfig = x.inferenceConfig
            this.jobArn = x.jobArn
            this.jobDescription = x.jobDescription
            this.jobName = x.jobName
            this.jobType = x.jobType
            this.lastModifiedTime = x.lastModifiedTime
            this.outputDataConfig = x.outputDataConfig
            this.roleArn = x.roleArn
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): GetEvaluationJobResponse = GetEvaluationJobResponse(this)

        // Builds a new EvaluationConfig from the block and replaces any earlier value.
        // inferenceConfig and outputDataConfig below work the same way for their own types.
        public fun evaluationConfig(block: EvaluationConfig.Builder.() -> Unit) {
            this.evaluationConfig = EvaluationConfig.invoke(block)
        }

        public fun inferenceConfig(block: EvaluationInferenceConfig.Builder.() -> Unit) {
            this.inferenceConfig = EvaluationInferenceConfig.invoke(block)
        }

        public fun outputDataConfig(block: EvaluationOutputDataConfig.Builder.() -> Unit) {
            this.outputDataConfig = EvaluationOutputDataConfig.invoke(block)
        }

        // Touches only required fields that are still null; set values, and optional fields left
        // null, stay as they are.
        internal fun correctErrors(): Builder {
            // Epoch second 0 is the default for a missing creation time.
            if (creationTime == null) creationTime = Instant.fromEpochSeconds(0)
            // Each nested default goes through its own builder's correctErrors and build, so the
            // same defaulting rule applies one level down.
            if (evaluationConfig == null) evaluationConfig = EvaluationConfig.Builder().correctErrors().build()
            if (inferenceConfig == null) inferenceConfig = EvaluationInferenceConfig.Builder().correctErrors().build()
            if (jobArn == null) jobArn = ""
            if (jobName == null) jobName = ""
            // A missing type becomes SdkUnknown with a fixed message rather than a known member,
            // so it stays distinguishable from Automated or Human; status on the line below gets
            // the same treatment.
            if (jobType == null) jobType = EvaluationJobType.SdkUnknown("no value provided")
            if (outputDataConfig == null) outputDataConfig = EvaluationOutputDataConfig.Builder().correctErrors().build()
            if (roleArn == null) roleArn = ""
            if (status == null) status = EvaluationJobStatus.SdkUnknown("no value provided")
            return this
        }
    }
}
