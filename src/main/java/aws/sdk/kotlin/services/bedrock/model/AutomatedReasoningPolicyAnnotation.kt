package aws.sdk.kotlin.services.bedrock.model

/** One annotation of a policy build workflow; currently a variable update. */
public sealed class AutomatedReasoningPolicyAnnotation {
    public data class UpdateVariable(public val value: AutomatedReasoningPolicyUpdateVariableAnnotation) : AutomatedReasoningPolicyAnnotation()
    public object SdkUnknown : AutomatedReasoningPolicyAnnotation()
}
