/*
 * Performs a social login. execute turns the domain request into a SocialLoginRequest through
 * loginRequestMapper, sends it through the user service's socialLoginV3, and turns the reply into
 * the domain entity through loginResponseMapper. Both mappers are built once per instance and keep
 * no state between calls. Device details come from Build when the request is mapped, while date,
 * location and region come from the caller's entity.
 */
package com.valteno.department.authentication.sdk.domain.usecase.impl

import android.os.Build
import com.valteno.department.authentication.sdk.data.MapperDataToDomain
import com.valteno.department.authentication.sdk.data.MapperDomainToData
import com.valteno.department.authentication.sdk.domain.model.CookieDataEntity
import com.valteno.department.authentication.sdk.domain.model.SocialLoginRequestEntity
import com.valteno.department.authentication.sdk.domain.model.SocialLoginResponseEntity
import com.valteno.department.authentication.sdk.domain.usecase.SocialLoginUseCase
import tech.valteno.falconnetworking.model.CoreSocialLoginResponseModel
import tech.valteno.falconnetworking.model.request.CoreBrowserData
import tech.valteno.mmonetworking.model.request.SocialLoginRequest
import tech.valteno.mmonetworking.provider.MMONetworkingProvider

class SocialLoginUseCaseImp(private val mmoNetworkingProvider: MMONetworkingProvider) : SocialLoginUseCase {


    /**
     * Browser data is built anew for each request. browser is the device model from Build.MODEL,
     * agent and buName are fixed strings, and datetime, latitude, longitude and region are taken
     * from the entity as given.
     */
    private val loginRequestMapper: MapperDomainToData<SocialLoginRequestEntity,
            SocialLoginRequest> = MapperDomainToData { domainModel ->
        val browserData = CoreBrowserData(
            browser = Build.MODEL,
            agent = "Android",
            buName = "Central App",
            datetime = domainModel.dateTime,
            latitude = domainModel.latitude,
            longitude = domainModel.longitude,
            region = domainModel.region
        )
        // token and provider pass through unchanged, so provider is whatever value the caller set
        // on the entity.
        SocialLoginRequest(
            token = domainModel.token,
            provider = domainModel.provider,
            browserData = browserData
        )
    }


    /**
     * isUserExistedInMCD is true only for messageCode "200"; the nested cookie fields are copied one by
     * one into a CookieDataEntity.
     */
    private val loginResponseMapper: MapperDataToDomain<CoreSocialLoginResponseModel,
            SocialLoginResponseEntity> = MapperDataToDomain { dateModel ->
        val cookieData = CookieDataEntity(
            customerGroup = dateModel.cookieData.customerGroup,
            customerId = dateModel.cookieData.customerId,
            customerToken = dateModel.cookieData.customerToken,
            firstname = dateModel.cookieData.firstname,
            lastname = dateModel.cookieData.lastname,
            storeId = dateModel.cookieData.storeId,
        )
        // The profile fields are copied whatever messageCode holds. With a non-"200" code, the
        // entity still carries the token, names and contact details that the reply contained.
        SocialLoginResponseEntity(
            token = dateModel.token,
            firstname = dateModel.firstname,
            lastname = dateModel.lastname,
            email = dateModel.email,
            mobileNumber = dateModel.mobileNumber,
            cookieData = cookieData,
            isUserExistedInMCD = (dateModel.messageCode == "200")
        )
    }


    /**
     * siteCode is always sent as an empty string from here. The request is mapped first, and
     * any error thrown by socialLoginV3 reaches the caller unmapped.
     */
    override suspend fun execute(socialLoginRequestEntity: SocialLoginRequestEntity): SocialLoginResponseEntity {
        // The result of the single socialLoginV3 call goes directly to loginResponseMapper, with
        // no retry or fallback between the call and the mapping.
        return loginResponseMapper.invoke(
            mmoNetworkingProvider.userService
                .socialLoginV3(
                    socialLoginRequest = loginRequestMapper.invoke(
                        socialLoginRequestEntity
                    ), siteCode = ""
                )
        )
    }
}
