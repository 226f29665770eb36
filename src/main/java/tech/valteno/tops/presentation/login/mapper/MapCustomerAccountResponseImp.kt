/*
 * Converts the domain customer account response into the presentation model. It rebuilds the
 * nested cookie data as the presentation CookieData type and copies email, message, messageCode
 * and token as they are.
 */
package tech.valteno.tops.presentation.login.mapper

import com.fenrevel.presentation.login.model.response.CustomerAccountResponse
import javax.inject.Inject
import tech.valteno.tops.domain.login.entity.response.CustomerAccountResponseEntity
import tech.valteno.tops.presentation.login.MapperDomainToPresentation
import tech.valteno.tops.presentation.login.model.CookieData

class MapCustomerAccountResponseImp @Inject constructor() :
    MapperDomainToPresentation<CustomerAccountResponseEntity, CustomerAccountResponse> {
    override fun invoke(entity: CustomerAccountResponseEntity): CustomerAccountResponse =
        with(entity) {
            CustomerAccountResponse(
                cookieData = CookieData(
                    customerToken = entity.cookieData.customerToken,
                    storeId = entity.cookieData.storeId,
                    customerId = entity.cookieData.customerId,
                    customerGroup = entity.cookieData.customerGroup,
                    firstname = entity.cookieData.firstname,
                    lastname = entity.cookieData.lastname
                ),
                email = email,
                message = message,
                messageCode = messageCode,
                token = token
            )
        }
}
