/*
 * Describes a SageMaker endpoint by three required fields: its execution role, its initial
 * instance count and its instance type. It also holds an optional KMS key string and an optional
 * VpcConfig. Values flow from the mutable Builder through build into the private constructor,
 * whose requireNotNull checks reject any missing required field. invoke starts from an empty
 * builder, and copy starts from one seeded with every field of an existing endpoint. If
 * correctErrors is called before build, it fills the required fields with defaults instead of
 * letting build throw.
 */
package aws.sdk.kotlin.services.bedrock.model

import aws.smithy.kotlin.runtime.SdkDsl

/** A SageMaker endpoint configuration. */
public class SageMakerEndpoint private constructor(builder: Builder) {
    /**
     * The three requireNotNull checks run in declaration order, so when several fields are missing
     * the error names executionRole first.
     */
    public val executionRole: String = requireNotNull(builder.executionRole) { "A non-null value must be provided for executionRole" }
    public val initialInstanceCount: Int = requireNotNull(builder.initialInstanceCount) { "A non-null value must be provided for initialInstanceCount" }
    public val instanceType: String = requireNotNull(builder.instanceType) { "A non-null value must be provided for instanceType" }
    public val kmsEncryptionKey: String? = builder.kmsEncryptionKey
    public val vpc: VpcConfig? = builder.vpc

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SageMakerEndpoint = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SageMakerEndpoint(")
        append("executionRole=$executionRole,")
        append("initialInstanceCount=$initialInstanceCount,")
        append("instanceType=$instanceType,")
        append("kmsEncryptionKey=$kmsEncryptionKey,")
        append("vpc=$vpc")
        append(")")
    }

    override fun hashCode(): Int {
        var result = executionRole.hashCode()
        // An Int hashes to itself. For example, executionRole "a" (97) with count 2 gives 97*31+2
        // = 3009 before instanceType and the optional fields are folded in.
        result = 31 * result + initialInstanceCount.hashCode()
        result = 31 * result + instanceType.hashCode()
        result = 31 * result + (kmsEncryptionKey?.hashCode() ?: 0)
        result = 31 * result + (vpc?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SageMakerEndpoint

        if (executionRole != other.executionRole) return false
        if (initialInstanceCount != other.initialInstanceCount) return false
        if (instanceType != other.instanceType) return false
        if (kmsEncryptionKey != other.kmsEncryptionKey) return false
        if (vpc != other.vpc) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): SageMakerEndpoint = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var executionRole: String? = null
        public var initialInstanceCount: Int? = null
        public var instanceType: String? = null
        public var kmsEncryptionKey: String? = null
        public var vpc: VpcConfig? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SageMakerEndpoint) : this() {
            this.executionRole = x.executionRole
            this.initialInstanceCount = x.initialInstanceCount
            this.instanceType = x.instanceType
            this.kmsEncryptionKey = x.kmsEncryptionKey
            this.vpc = x.vpc
        }

        @PublishedApi
        internal fun build(): SageMakerEndpoint = SageMakerEndpoint(this)

        // Builds the VpcConfig from a DSL block and overwrites any earlier vpc value.
        public fun vpc(block: VpcConfig.Builder.() -> Unit) {
            this.vpc = VpcConfig.invoke(block)
        }

        // Only the required fields get defaults, an empty string or a count of 0, while
        // kmsEncryptionKey and vpc stay null.
        internal fun correctErrors(): Builder {
            if (executionRole == null) executionRole = ""
            if (initialInstanceCount == null) initialInstanceCount = 0
            if (instanceType == null) instanceType = ""
            return this
        }
    }
}
