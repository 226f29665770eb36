/*
 * Converts the falcon core customer-account response into its domain entity. The nested cookie
 * data is copied into a new CookieDataEntity, and message, messageCode and token are carried
 * across unchanged.
 */
package tech.valteno.tops.data.login.mapper

import javax.inject.Inject
import tech.valteno.falconnetworking.model.response.CoreCustomerAccount
import tech.valteno.tops.data.MapperDataToDomain
import tech.valteno.tops.domain.login.entity.CookieDataEntity
import tech.valteno.tops.domain.login.entity.response.CustomerAccountResponseEntity

/**
 * This class is convert exitsing object to a new object
 * from data to domain
 * In this case is from [CoreCustomerAccount] to [CustomerAccountResponseEntity]
 */
class MapCustomerAccountResponseImp @Inject constructor() :
    MapperDataToDomain<CoreCustomerAccount, CustomerAccountResponseEntity> {
    override fun invoke(model: CoreCustomerAccount): CustomerAccountResponseEntity =
        with(model) {
            // messageCode is passed through raw rather than reduced to a success flag, so callers
            // decide what counts as success. The six cookie fields copied here match those in
            // MapSocialLoginResponseImp, so a change to CookieDataEntity needs both mappers
            // updated.
            CustomerAccountResponseEntity(
                cookieData = CookieDataEntity(
                    customerGroup = cookieData.customerGroup,
                    customerId = cookieData.customerId,
                    customerToken = cookieData.customerToken,
                    firstname = cookieData.firstname,
                    lastname = cookieData.lastname,
                    storeId = cookieData.storeId
                ),
                message = message,
                messageCode = messageCode,
                token = token
            )
        }
}
