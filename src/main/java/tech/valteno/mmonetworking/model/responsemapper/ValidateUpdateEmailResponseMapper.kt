/*
 * Converts between CoreValidateUpdateEmail and
 * UpdateCustomerEmailUsingEmailMutation.UpdateCustomerEmailUsinEmail in both directions. Only the
 * message, message code and new token are copied.
 */
package tech.valteno.mmonetworking.model.responsemapper

import tech.valteno.falconnetworking.adobe.mutation.UpdateCustomerEmailUsingEmailMutation
import tech.valteno.falconnetworking.model.response.CoreValidateUpdateEmail
import tech.valteno.mmonetworking.interfaces.EntityResponseMapper

class ValidateUpdateEmailResponseMapper :
    EntityResponseMapper<CoreValidateUpdateEmail, UpdateCustomerEmailUsingEmailMutation.UpdateCustomerEmailUsinEmail> {
    override fun mapFromNetworkEntity(entity: CoreValidateUpdateEmail): UpdateCustomerEmailUsingEmailMutation.UpdateCustomerEmailUsinEmail {
        // Core values pass straight through, so an empty string that came from a missing field
        // stays empty instead of turning back into null.
        return UpdateCustomerEmailUsingEmailMutation.UpdateCustomerEmailUsinEmail(
            message = entity.message,
            message_code = entity.messageCode,
            new_token = entity.newToken
        )

    }

    /**
     * When the mutation result is read, null fields become empty strings, so the Core model holds
     * no null for these three values.
     */
    override fun mapToNetworkEntity(domainModel: UpdateCustomerEmailUsingEmailMutation.UpdateCustomerEmailUsinEmail): CoreValidateUpdateEmail {
        return CoreValidateUpdateEmail(
            message = domainModel.message ?: "",
            messageCode = domainModel.message_code ?: "",
            newToken = domainModel.new_token ?: ""
        )
    }

}
