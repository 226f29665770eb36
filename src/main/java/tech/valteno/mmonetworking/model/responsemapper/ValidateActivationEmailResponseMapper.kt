/*
 * Converts between CoreValidateActivationEmail and
 * ValidateActivationEmailMutation.ValidateActivationEmailLink in both directions. It copies email,
 * message, message code, retry count and token field by field.
 */
package tech.valteno.mmonetworking.model.responsemapper

import tech.valteno.falconnetworking.adobe.mutation.ValidateActivationEmailMutation
import tech.valteno.falconnetworking.model.response.CoreValidateActivationEmail
import tech.valteno.mmonetworking.interfaces.EntityResponseMapper

class ValidateActivationEmailResponseMapper:EntityResponseMapper<CoreValidateActivationEmail,ValidateActivationEmailMutation.ValidateActivationEmailLink> {

    override fun mapFromNetworkEntity(entity: CoreValidateActivationEmail): ValidateActivationEmailMutation.ValidateActivationEmailLink {
        return ValidateActivationEmailMutation.ValidateActivationEmailLink(
            email = entity.email,
            message = entity.message,
            message_code = entity.messageCode,
            retry_count = entity.retryCount,
            token = entity.token,

        )
    }

    /**
     * Going into the Core model, each null field becomes an empty string or a retry count of 0. A
     * round trip back through mapFromNetworkEntity therefore returns those defaults instead of
     * nulls.
     */
    override fun mapToNetworkEntity(domainModel: ValidateActivationEmailMutation.ValidateActivationEmailLink): CoreValidateActivationEmail {
        return CoreValidateActivationEmail(
            message = domainModel.message ?: "",
            messageCode = domainModel.message_code ?: "",
            token = domainModel.token ?: "",
            retryCount = domainModel.retry_count ?: 0,
            email = domainModel.email ?: ""
            )
    }

}
