/*
 * Closed set of evaluation-job states. Each known state is a singleton whose value string equals
 * its name, and SdkUnknown wraps any unrecognised string. fromValue turns wire text into one of
 * the six singletons or wraps it, and values lists the six known states in alphabetical order.
 */
package aws.sdk.kotlin.services.bedrock.model

/** Status of an evaluation job. */
public sealed class EvaluationJobStatus {
    public abstract val value: String

    public object Completed : EvaluationJobStatus() {
        override val value: String = "Completed"

        override fun toString(): String = "Completed"
    }

    public object Deleting : EvaluationJobStatus() {
        override val value: String = "Deleting"

        override fun toString(): String = "Deleting"
    }

    public object Failed : EvaluationJobStatus() {
        override val value: String = "Failed"

        override fun toString(): String = "Failed"
    }

    public object InProgress : EvaluationJobStatus() {
        override val value: String = "InProgress"

        override fun toString(): String = "InProgress"
    }

    public object Stopped : EvaluationJobStatus() {
        override val value: String = "Stopped"

        override fun toString(): String = "Stopped"
    }

    public object Stopping : EvaluationJobStatus() {
        override val value: String = "Stopping"

        override fun toString(): String = "Stopping"
    }

    /**
     * As a data class, two SdkUnknown values with the same text are equal, while the singletons
     * compare by identity.
     */
    public data class SdkUnknown(override val value: String) : EvaluationJobStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: "InProgress" maps to InProgress, but "IN_PROGRESS"
         * becomes SdkUnknown("IN_PROGRESS") and is never treated as a known state.
         */
        public fun fromValue(value: String): EvaluationJobStatus = when (value) {
            "Completed" -> Completed
            "Deleting" -> Deleting
            "Failed" -> Failed
            "InProgress" -> InProgress
            "Stopped" -> Stopped
            "Stopping" -> Stopping
            else -> SdkUnknown(value)
        }

        public fun values(): List<EvaluationJobStatus> = valuesDelegate
        /**
         * Computed lazily once and returned by every call to values(); it never includes
         * SdkUnknown.
         */
        private val valuesDelegate: List<EvaluationJobStatus> by lazy {
            listOf(
                Completed,
                Deleting,
                Failed,
                InProgress,
                Stopped,
                Stopping,
            )
        }
    }
}
