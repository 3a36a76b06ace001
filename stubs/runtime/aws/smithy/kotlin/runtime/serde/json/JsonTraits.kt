// Stand-in for the runtime library's package aws.smithy.kotlin.runtime.serde.json: only the members this library calls.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.FieldTrait

/**
 * The key a field has in a JSON object.
 */
public data class JsonSerialName(public val name: String) : FieldTrait

/**
 * A key that an object passes over without reporting it as an unknown field.
 */
public data class IgnoreKey(public val key: String) : FieldTrait
