package aws.sdk.kotlin.services.bedrock

/**
 * Compile-time constant, inlined wherever used within this module.
 */
internal const val ServiceApiVersion = "2023-04-20"
