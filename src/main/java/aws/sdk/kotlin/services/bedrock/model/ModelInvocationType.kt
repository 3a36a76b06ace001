/*
 * Maps invocation-type strings to singleton cases and back through value, with SdkUnknown keeping
 * any unrecognised string so it can still be sent or inspected. fromValue does the parsing, and
 * values lists only the two known cases.
 */
package aws.sdk.kotlin.services.bedrock.model

/**
 * The types of model invocations.
 */
public sealed class ModelInvocationType {
    public abstract val value: String

    public object Converse : ModelInvocationType() {
        override val value: kotlin.String = "Converse"

        override fun toString(): kotlin.String = "Converse"
    }
    public object InvokeModel : ModelInvocationType() {
        override val value: kotlin.String = "InvokeModel"

        override fun toString(): kotlin.String = "InvokeModel"
    }
    public data class SdkUnknown(override val value: kotlin.String) : ModelInvocationType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Exact, case-sensitive match: "converse" yields SdkUnknown("converse"), not Converse.
         */
        public fun fromValue(value: String): ModelInvocationType = when (value) {
            "Converse" -> Converse
            "InvokeModel" -> InvokeModel
            else -> SdkUnknown(value)
        }

        public fun values(): List<ModelInvocationType> = valuesDelegate
        private val valuesDelegate: List<ModelInvocationType> by lazy {
            listOf(
                Converse,
                InvokeModel,
            )
        }
    }
}
