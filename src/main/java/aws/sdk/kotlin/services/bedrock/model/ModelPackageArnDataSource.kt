/*
 * Holds a required model package ARN and is created only through a Builder. invoke applies the
 * caller's block to an empty Builder, copy applies it to a Builder seeded from this instance, and
 * build passes the Builder to the private constructor, which validates it. Equality and hashing
 * use only the ARN.
 */
package aws.sdk.kotlin.services.bedrock.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Contains the Amazon Resource Name (ARN) of the model package.
 *
 * @param modelPackageArn The Amazon Resource Name (ARN) of the model package.
 */
public class ModelPackageArnDataSource private constructor(builder: Builder) {
    /**
     * Throws IllegalArgumentException at build time when the block never set modelPackageArn.
     */
    public val modelPackageArn: String = requireNotNull(builder.modelPackageArn) { "A non-null value must be provided for modelPackageArn" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ModelPackageArnDataSource = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ModelPackageArnDataSource(")
        append("modelPackageArn=$modelPackageArn")
        append(")")
    }

    override fun hashCode(): Int = modelPackageArn.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ModelPackageArnDataSource

        if (modelPackageArn != other.modelPackageArn) return false

        return true
    }

    /**
     * With the default empty block this returns a distinct instance that is equal to this one.
     */
    public fun copy(block: Builder.() -> Unit = {}): ModelPackageArnDataSource = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var modelPackageArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ModelPackageArnDataSource) : this() {
            this.modelPackageArn = x.modelPackageArn
        }

        @PublishedApi
        internal fun build(): ModelPackageArnDataSource = ModelPackageArnDataSource(this)

        internal fun correctErrors(): Builder {
            // Fills a missing ARN with an empty string, so a following build passes the non-null
            // check instead of throwing.
            if (modelPackageArn == null) modelPackageArn = ""
            return this
        }
    }
}
