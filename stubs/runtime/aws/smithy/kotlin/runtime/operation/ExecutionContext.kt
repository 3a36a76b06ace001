// Stand-in for the runtime library's package aws.smithy.kotlin.runtime.operation: only the members this library calls.
package aws.smithy.kotlin.runtime.operation

/**
 * What one operation call carries through its serializer and deserializer.
 */
public class ExecutionContext
