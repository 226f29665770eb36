/*
 * Converts the domain T1 customer account response into its presentation model by copying each of
 * its sixteen fields unchanged, one to one.
 */
package tech.valteno.tops.presentation.login.mapper

import com.fenrevel.presentation.login.model.response.T1CustomerAccountResponse
import javax.inject.Inject
import tech.valteno.tops.domain.login.entity.response.T1CustomerAccountResponseEntity
import tech.valteno.tops.presentation.login.MapperDomainToPresentation

class MapT1CustomerAccountResponseImp @Inject constructor() :
    MapperDomainToPresentation<T1CustomerAccountResponseEntity, T1CustomerAccountResponse> {
    /**
     * Every value is read through entity explicitly, so the with scope changes nothing. No
     * defaults are filled in and nothing is checked, so nulls, empty strings or point limits in
     * any order arrive in the presentation model exactly as the domain holds them. A field added
     * to both types must be added to this call too.
     */
    override fun invoke(entity: T1CustomerAccountResponseEntity): T1CustomerAccountResponse =
        with(entity) {
            // Field names match one to one. Point limits and conversionRate pass through
            // unchanged.
            T1CustomerAccountResponse(
                firstName = entity.firstName,
                lastName = entity.lastName,
                token = entity.token,
                mobileNumber = entity.mobileNumber,
                employeeId = entity.employeeId,
                email = entity.email,
                userAccountId = entity.userAccountId,
                accountType = entity.accountType,
                minAllowedPoints = entity.minAllowedPoints,
                maxAllowedPoints = entity.maxAllowedPoints,
                conversionRate = entity.conversionRate,
                mdcMatch = entity.mdcMatch,
                message = entity.message,
                status = entity.status,
                imageProfile = entity.imageProfile,
                memberLanguagePreference = entity.memberLanguagePreference,
            )
        }
}
