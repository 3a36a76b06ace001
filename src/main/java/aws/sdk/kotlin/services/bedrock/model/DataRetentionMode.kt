/*
 * Closed set of data-retention modes. Each known mode is a singleton whose value holds its wire
 * string, and SdkUnknown carries any other string. fromValue maps text to a mode, and values lists
 * only the four known modes.
 */
package aws.sdk.kotlin.services.bedrock.model

/** How data is retained. */
public sealed class DataRetentionMode {
    public abstract val value: String

    public object Default : DataRetentionMode() {
        override val value: String = "default"

        override fun toString(): String = "Default"
    }

    public object Inherit : DataRetentionMode() {
        override val value: String = "inherit"

        override fun toString(): String = "Inherit"
    }

    public object None : DataRetentionMode() {
        override val value: String = "none"

        override fun toString(): String = "None"
    }

    public object ProviderDataShare : DataRetentionMode() {
        override val value: String = "provider_data_share"

        override fun toString(): String = "ProviderDataShare"
    }

    public data class SdkUnknown(override val value: String) : DataRetentionMode() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: "none" gives None, while "NONE" falls through to a
         * new SdkUnknown("NONE").
         */
        public fun fromValue(value: String): DataRetentionMode = when (value) {
            "default" -> Default
            "inherit" -> Inherit
            "none" -> None
            "provider_data_share" -> ProviderDataShare
            else -> SdkUnknown(value)
        }

        public fun values(): List<DataRetentionMode> = valuesDelegate
        /**
         * Built once on first use. SdkUnknown is never in this list because its possible values
         * are open-ended.
         */
        private val valuesDelegate: List<DataRetentionMode> by lazy {
            listOf(
                Default,
                Inherit,
                None,
                ProviderDataShare,
            )
        }
    }
}
