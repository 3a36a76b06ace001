/*
 * Closed set of evaluation-job types with two known singletons, Automated and Human, plus
 * SdkUnknown for any other string. fromValue maps text to one of them, and values lists only the
 * two known types.
 */
package aws.sdk.kotlin.services.bedrock.model

/** Type of an evaluation job. */
public sealed class EvaluationJobType {
    public abstract val value: String

    public object Automated : EvaluationJobType() {
        override val value: String = "Automated"

        override fun toString(): String = "Automated"
    }

    public object Human : EvaluationJobType() {
        override val value: String = "Human"

        override fun toString(): String = "Human"
    }

    public data class SdkUnknown(override val value: String) : EvaluationJobType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Case-sensitive exact match, so "human" becomes SdkUnknown("human") rather than Human.
         */
        public fun fromValue(value: String): EvaluationJobType = when (value) {
            "Automated" -> Automated
            "Human" -> Human
            else -> SdkUnknown(value)
        }

        public fun values(): List<EvaluationJobType> = valuesDelegate
        private val valuesDelegate: List<EvaluationJobType> by lazy {
            listOf(
                Automated,
                Human,
            )
        }
    }
}
