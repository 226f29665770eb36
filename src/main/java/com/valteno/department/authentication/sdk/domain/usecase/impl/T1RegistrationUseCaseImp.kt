/*
 * Creates a customer account from a T1 token. execute maps the caller's
 * CustomerAccountRequestEntity into a CoreCustomerAccountRequest, sends it together with the token
 * through the user service's createCustomerAccountUsingT1Token, and maps the returned
 * CoreT1CustomerAccount into a T1CustomerAccountResponseEntity. The token is passed as a separate
 * argument and is not placed in the request body built here. Browser details are assembled as in
 * social login, with the device model taken from Build.MODEL.
 */
package com.valteno.department.authentication.sdk.domain.usecase.impl

import android.os.Build
import com.valteno.department.authentication.sdk.data.MapperDataToDomain
import com.valteno.department.authentication.sdk.data.MapperDomainToData
import com.valteno.department.authentication.sdk.domain.model.CustomerAccountRequestEntity
import com.valteno.department.authentication.sdk.domain.model.T1CustomerAccountResponseEntity
import com.valteno.department.authentication.sdk.domain.usecase.T1RegistrationUseCase
import tech.valteno.falconnetworking.model.request.CoreBrowserData
import tech.valteno.falconnetworking.model.request.CoreCustomerAccountRequest
import tech.valteno.falconnetworking.model.response.CoreT1CustomerAccount
import tech.valteno.mmonetworking.provider.MMONetworkingProvider

/**
 * The class holds only the provider, and its two mappers are fixed for each instance.
 */
class T1RegistrationUseCaseImp(private val mmoNetworkingProvider: MMONetworkingProvider) :
    T1RegistrationUseCase {

    private val accountRequestMapper: MapperDomainToData<CustomerAccountRequestEntity,
            CoreCustomerAccountRequest> = MapperDomainToData { entity ->
        val browserData = CoreBrowserData(
            browser = Build.MODEL,
            agent = "Android",
            buName = "Central App",
            datetime = entity.dateTime,
            latitude = entity.latitude,
            longitude = entity.longitude,
            region = entity.region
        )

        // Some values are fixed rather than taken from the entity: isSubscribed is always 1 and
        // consentPrivacyVersion is always "1.1", while both consent statuses come from the caller.
        // browserData is wrapped in a one-element list. The entity's firstname and lastname fill
        // firstName and lastName.
        CoreCustomerAccountRequest(
            mobileNumber = entity.mobileNumber,
            email = entity.email,
            firstName = entity.firstname,
            lastName = entity.lastname,
            browserData = listOf(browserData),
            isSubscribed = 1,
            consentPrivacyVersion = "1.1",
            consentMarketingStatus = entity.isConsentMarketingStatus,
            consentPrivacyStatus = entity.isConsentPrivacyStatus
        )
    }


    /**
     * No success flag is derived here; callers read status and message. email and mobileNumber
     * come from the nested mdcCustomer, and the rest come from top-level fields.
     */
    private val accountResponseMapper: MapperDataToDomain<CoreT1CustomerAccount,
            T1CustomerAccountResponseEntity> =
        MapperDataToDomain { entity ->
            T1CustomerAccountResponseEntity(
                token = entity.token,
                firstName = entity.firstName,
                lastName = entity.lastName,
                memberLanguagePreference = entity.memberLanguagePreference,
                employeeId = entity.employeeId,
                imageProfile = entity.imageProfile,
                userAccountId = entity.userAccountId,
                accountType = entity.accountType,
                minAllowedPoints = entity.minAllowedPoints,
                maxAllowedPoints = entity.maxAllowedPoints,
                conversionRate = entity.conversionRate,
                mdcMatch = entity.mdcMatch,
                message = entity.message,
                status = entity.status,
                email = entity.mdcCustomer.email,
                mobileNumber = entity.mdcCustomer.t1cPhoneNo
            )
        }


    /**
     * The request is mapped before the call, and the response mapper runs only if the call
     * returns. An exception from the service reaches the caller as thrown. Points limits,
     * conversion rate and mdcMatch are passed through without any checks.
     */
    override suspend fun execute(
        t1Token: String,
        customerAccountRequestEntity: CustomerAccountRequestEntity
    ): T1CustomerAccountResponseEntity =
        accountResponseMapper.invoke(
            mmoNetworkingProvider.userService
                .createCustomerAccountUsingT1Token(
                    t1Token = t1Token,
                    dataInput = accountRequestMapper.invoke(
                        customerAccountRequestEntity
                    )
                )
        )
}
