/*
 * Maps the activation-email mutation result to and from CoreActivationEmail, carrying message,
 * message code, validation timer and retry count across one to one.
 */
package tech.valteno.mmonetworking.model.responsemapper

import tech.valteno.falconnetworking.adobe.mutation.SendActivationEmailMutation
import tech.valteno.falconnetworking.model.response.CoreActivationEmail
import tech.valteno.mmonetworking.interfaces.EntityResponseMapper

class SendActivationEmailResponseMapper :
    EntityResponseMapper<CoreActivationEmail, SendActivationEmailMutation.SendActivationEmail> {

    override fun mapFromNetworkEntity(entity: CoreActivationEmail): SendActivationEmailMutation.SendActivationEmail {
        return SendActivationEmailMutation.SendActivationEmail(
            message = entity.message,
            message_code = entity.messageCode,
            email_validation_timer = entity.emailValidationTimer,
            retry_count = entity.retryCount
        )

    }

    /**
     * Missing fields fall back to empty strings and 0, so a null timer and a timer of 0 look the
     * same here. Mapping the result back gives 0 rather than null.
     */
    override fun mapToNetworkEntity(domainModel: SendActivationEmailMutation.SendActivationEmail): CoreActivationEmail {
        return CoreActivationEmail(
            message = domainModel.message ?: "",
            messageCode = domainModel.message_code ?: "",
            emailValidationTimer = domainModel.email_validation_timer ?: 0,
            retryCount = domainModel.retry_count ?: 0
        )
    }


}
