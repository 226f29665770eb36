/*
 * Converts between the create-account-by-email mutation result and CoreCustomerAccount, copying
 * token, message and message code.
 */
package tech.valteno.mmonetworking.model.responsemapper

import tech.valteno.falconnetworking.adobe.mutation.CreateCustomerAccountUsingEmailMutation
import tech.valteno.falconnetworking.model.CookieData
import tech.valteno.falconnetworking.model.response.CoreCustomerAccount
import tech.valteno.mmonetworking.interfaces.EntityResponseMapper

class CustomerEmailAccountResponseMapper :
    EntityResponseMapper<CoreCustomerAccount, CreateCustomerAccountUsingEmailMutation.CreateCustomerAccountUsingEmail> {

    /**
     * Passes the three values through unchanged; entity.cookieData is not read, so it is lost on
     * this path.
     */
    override fun mapFromNetworkEntity(entity: CoreCustomerAccount): CreateCustomerAccountUsingEmailMutation.CreateCustomerAccountUsingEmail {
        return CreateCustomerAccountUsingEmailMutation.CreateCustomerAccountUsingEmail(
            token = entity.token,
            message = entity.message,
            message_code = entity.messageCode
        )
    }

    override fun mapToNetworkEntity(domainModel: CreateCustomerAccountUsingEmailMutation.CreateCustomerAccountUsingEmail): CoreCustomerAccount {
        // cookieData is always a fresh CookieData(), as no cookie values are read from
        // domainModel; a null token, message or message_code becomes an empty string.
        return CoreCustomerAccount(
            cookieData = CookieData(),
            message = domainModel.message ?: "",
            token = domainModel.token ?: "",
            messageCode = domainModel.message_code ?: ""
        )
    }
}
