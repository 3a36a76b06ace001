package aws.sdk.kotlin.services.bedrock.model

import aws.smithy.kotlin.runtime.ServiceException

/** Base class for the errors the service answers with. */
public open class BedrockException : ServiceException {
    public constructor(message: String?) : super(message)
    public constructor(message: String?, cause: Throwable?) : super(message, cause)
}
