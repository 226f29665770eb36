/*
 * Maps the falcon core social-login response to its domain entity. It first copies the nested
 * cookie data into a CookieDataEntity, then combines it with the user's token, names, email and
 * mobile number.
 */
package tech.valteno.tops.data.login.mapper

import javax.inject.Inject
import tech.valteno.falconnetworking.model.CoreSocialLoginResponseModel
import tech.valteno.tops.data.MapperDataToDomain
import tech.valteno.tops.domain.login.entity.CookieDataEntity
import tech.valteno.tops.domain.login.entity.response.SocialLoginResponseEntity

class MapSocialLoginResponseImp @Inject constructor() :
    MapperDataToDomain<CoreSocialLoginResponseModel, SocialLoginResponseEntity> {
    override fun invoke(model: CoreSocialLoginResponseModel): SocialLoginResponseEntity =
        with(model) {
            // Built from the same six cookie fields as MapCustomerAccountResponseImp, so a field
            // added to CookieDataEntity has to be filled in both mappers.
            val cookie = CookieDataEntity(
                customerGroup = cookieData.customerGroup,
                customerId = cookieData.customerId,
                customerToken = cookieData.customerToken,
                firstname = cookieData.firstname,
                lastname = cookieData.lastname,
                storeId = cookieData.storeId
            )
            // isUserExistedInMCD is true only when messageCode is exactly "200". The raw code and
            // message are not kept, so other codes can't be told apart downstream.
            SocialLoginResponseEntity(
                token = token,
                firstname = firstname,
                lastname = lastname,
                email = email,
                mobileNumber = mobileNumber,
                cookieData = cookie,
                isUserExistedInMCD = messageCode == "200"
            )
        }
}
