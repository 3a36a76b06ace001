/*
 * Turns status strings into typed values: each of the seven known strings maps to one shared
 * object, and any other string is kept in an SdkUnknown wrapper, so reading a status never fails.
 * Callers go through fromValue to parse a string. They read value to get the exact string back,
 * and they call values() to list the known statuses.
 */
package aws.sdk.kotlin.services.bedrock.model

sealed class AdvancedPromptOptimizationJobStatus {
    abstract val value: String
    object Completed : AdvancedPromptOptimizationJobStatus() {
        override val value: String = "Completed"
        override fun toString(): String = value
    }
    object Deleting : AdvancedPromptOptimizationJobStatus() {
        override val value: String = "Deleting"
        override fun toString(): String = value
    }
    object Failed : AdvancedPromptOptimizationJobStatus() {
        override val value: String = "Failed"
        override fun toString(): String = value
    }
    object InProgress : AdvancedPromptOptimizationJobStatus() {
        override val value: String = "InProgress"
        override fun toString(): String = value
    }
    object PartiallyCompleted : AdvancedPromptOptimizationJobStatus() {
        override val value: String = "PartiallyCompleted"
        override fun toString(): String = value
    }
    object Stopped : AdvancedPromptOptimizationJobStatus() {
        override val value: String = "Stopped"
        override fun toString(): String = value
    }
    object Stopping : AdvancedPromptOptimizationJobStatus() {
        override val value: String = "Stopping"
        override fun toString(): String = value
    }
    /**
     * Keeps any string that is not one of the known statuses, and its toString marks it as
     * unknown, so "Queued" prints as "SdkUnknown(Queued)". Because it is a data class, two
     * wrappers holding the same string are equal.
     */
    data class SdkUnknown(override val value: String) : AdvancedPromptOptimizationJobStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * The match is exact and case-sensitive, so "completed" in lower case does not match
         * Completed and becomes SdkUnknown("completed").
         */
        fun fromValue(value: String): AdvancedPromptOptimizationJobStatus = when (value) {
            "Completed" -> Completed
            "Deleting" -> Deleting
            "Failed" -> Failed
            "InProgress" -> InProgress
            "PartiallyCompleted" -> PartiallyCompleted
            "Stopped" -> Stopped
            "Stopping" -> Stopping
            else -> SdkUnknown(value)
        }

        fun values(): List<AdvancedPromptOptimizationJobStatus> = values

        /**
         * The list is built on the first call to values() and then reused. It holds only the seven
         * known objects and never any SdkUnknown value.
         */
        private val values: List<AdvancedPromptOptimizationJobStatus> by lazy {
            listOf(
                Completed,
                Deleting,
                Failed,
                InProgress,
                PartiallyCompleted,
                Stopped,
                Stopping,
            )
        }
    }
}
