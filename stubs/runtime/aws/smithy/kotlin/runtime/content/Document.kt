// Stand-in for the runtime library's package aws.smithy.kotlin.runtime.content: only the members this library calls.
package aws.smithy.kotlin.runtime.content

/**
 * A JSON value of any shape; a JSON null is a Kotlin null.
 */
public sealed class Document {
    public data class Number(val value: kotlin.Number) : Document()
    public data class String(val value: kotlin.String) : Document()
    public data class Boolean(val value: kotlin.Boolean) : Document()
    public data class List(val value: kotlin.collections.List<Document?>) : Document()
    public data class Map(val value: kotlin.collections.Map<kotlin.String, Document?>) : Document()
}
