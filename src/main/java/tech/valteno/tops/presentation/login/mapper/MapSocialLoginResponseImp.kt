/*
 * Builds the presentation social login result from the domain entity. It copies the user fields,
 * turns the optional cookie data into the presentation CookieData, and derives a TopsCustomer from
 * the same values. The TopsCustomer reuses the names, email and token, and takes its numeric id
 * from the cookie's customerId.
 */
package tech.valteno.tops.presentation.login.mapper

import javax.inject.Inject
import tech.valteno.tops.authentication.model.TopsCustomer
import tech.valteno.tops.domain.login.entity.response.SocialLoginResponseEntity
import tech.valteno.tops.presentation.login.MapperDomainToPresentation
import tech.valteno.tops.presentation.login.model.CookieData
import tech.valteno.tops.presentation.login.model.response.SocialLoginResponse

class MapSocialLoginResponseImp @Inject constructor() :
    MapperDomainToPresentation<SocialLoginResponseEntity, SocialLoginResponse> {

    override fun invoke(entity: SocialLoginResponseEntity): SocialLoginResponse {
        return with(entity) {
            SocialLoginResponse(
                token = token,
                firstname = firstname,
                lastname = lastname,
                email = email,
                mobileNumber = mobileNumber,
                cookieData = cookieData?.let {
                    CookieData(
                        customerToken = it.customerToken,
                        storeId = it.storeId,
                        customerId = it.customerId,
                        customerGroup = it.customerGroup,
                        firstname = it.firstname,
                        lastname = it.lastname
                    )
                },
                isUserExistedInMCD = isUserExistedInMCD,
                cdsCustomer = TopsCustomer(
                    firstName = firstname,
                    lastName = lastname,
                    email = email,
                    userToken = token,
                    mobileNumber = mobileNumber.orEmpty(),
                    id = cookieData?.customerId.orEmpty().toIntOrNull() ?: 0,
                )
            )
        }
    }
}
