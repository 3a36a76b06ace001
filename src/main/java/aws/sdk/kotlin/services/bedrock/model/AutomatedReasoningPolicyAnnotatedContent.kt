package aws.sdk.kotlin.services.bedrock.model

/** Annotated policy content; currently a single line. */
public sealed class AutomatedReasoningPolicyAnnotatedContent {
    public data class Line(public val value: AutomatedReasoningPolicyAnnotatedLine) : AutomatedReasoningPolicyAnnotatedContent()
    public object SdkUnknown : AutomatedReasoningPolicyAnnotatedContent()
}
