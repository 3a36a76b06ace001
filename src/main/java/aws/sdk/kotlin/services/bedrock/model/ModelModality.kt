/*
 * Parses model modality strings into singleton cases and keeps unrecognised input in SdkUnknown.
 * value holds the uppercase wire string, while toString gives the case name.
 */
package aws.sdk.kotlin.services.bedrock.model

public sealed class ModelModality {
    public abstract val value: String

    public object Embedding : ModelModality() {
        override val value: kotlin.String = "EMBEDDING"

        /**
         * toString is not the wire form: Embedding prints as "Embedding" while its value is
         * "EMBEDDING".
         */
        override fun toString(): kotlin.String = "Embedding"
    }
    public object Image : ModelModality() {
        override val value: kotlin.String = "IMAGE"

        override fun toString(): kotlin.String = "Image"
    }
    public object Text : ModelModality() {
        override val value: kotlin.String = "TEXT"

        override fun toString(): kotlin.String = "Text"
    }
    public data class SdkUnknown(override val value: kotlin.String) : ModelModality() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Only uppercase strings match, so "Text" becomes SdkUnknown("Text"), whose toString is
         * "SdkUnknown(Text)".
         */
        public fun fromValue(value: String): ModelModality = when (value) {
            "TEXT" -> Text
            "IMAGE" -> Image
            "EMBEDDING" -> Embedding
            else -> SdkUnknown(value)
        }

        public fun values(): List<ModelModality> = valuesDelegate
        private val valuesDelegate: List<ModelModality> by lazy {
            listOf(
                Embedding,
                Image,
                Text,
            )
        }
    }
}
