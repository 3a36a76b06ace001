/*
 * Closed set of two known string values plus SdkUnknown, which keeps any other string so its value
 * is not lost.
 */
package aws.sdk.kotlin.services.bedrock.model

/** The kind of evaluation application. */
public sealed class ApplicationType {
    public abstract val value: String

    public object ModelEvaluation : ApplicationType() {
        override val value: String = "ModelEvaluation"

        override fun toString(): String = "ModelEvaluation"
    }

    public object RagEvaluation : ApplicationType() {
        override val value: String = "RagEvaluation"

        override fun toString(): String = "RagEvaluation"
    }

    public data class SdkUnknown(override val value: String) : ApplicationType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Match is exact and case-sensitive: "RagEvaluation" gives the RagEvaluation object, while
         * "ragEvaluation" gives SdkUnknown("ragEvaluation").
         */
        public fun fromValue(value: String): ApplicationType = when (value) {
            "ModelEvaluation" -> ModelEvaluation
            "RagEvaluation" -> RagEvaluation
            else -> SdkUnknown(value)
        }

        /**
         * Returns only the two known objects, never SdkUnknown; the list is built once, on first
         * use.
         */
        public fun values(): List<ApplicationType> = valuesDelegate
        private val valuesDelegate: List<ApplicationType> by lazy {
            listOf(
                ModelEvaluation,
                RagEvaluation,
            )
        }
    }
}
