/*
 * Maps the falcon core T1 customer-account response to its domain entity. Its top-level fields are
 * copied, and email and t1cPhoneNo are lifted out of the nested mdcCustomer.
 */
package tech.valteno.tops.data.login.mapper

import javax.inject.Inject
import tech.valteno.falconnetworking.model.response.CoreT1CustomerAccount
import tech.valteno.tops.data.MapperDataToDomain
import tech.valteno.tops.domain.login.entity.response.T1CustomerAccountResponseEntity

class MapT1CustomerAccountResponseImp @Inject constructor() :
    MapperDataToDomain<CoreT1CustomerAccount, T1CustomerAccountResponseEntity> {
    override fun invoke(model: CoreT1CustomerAccount): T1CustomerAccountResponseEntity =
        with(model) {
            // Arguments are positional, so their order must match the entity's constructor.
            // Swapping two fields of the same type would still compile unnoticed.
            T1CustomerAccountResponseEntity(
                token,
                firstName,
                lastName,
                memberLanguagePreference,
                employeeId,
                imageProfile,
                userAccountId,
                accountType,
                minAllowedPoints,
                maxAllowedPoints,
                conversionRate,
                mdcMatch,
                message,
                status,
                mdcCustomer.email,
                mdcCustomer.t1cPhoneNo
            )
        }
}
