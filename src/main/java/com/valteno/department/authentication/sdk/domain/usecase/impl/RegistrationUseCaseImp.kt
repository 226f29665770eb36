/*
 * Registers a customer account through the networking user service, choosing one of three
 * endpoints by RegisterType. Each route maps the domain request into that endpoint's request type,
 * sends it, and maps the returned CoreCustomerAccount back through the same accountResponseMapper,
 * so every route yields the same domain shape. SOCIAL uses CustomerAccountRequest, which carries
 * provider and the entity's own privacy version; EMAIL and MOBILE_NUMBER share
 * CoreCustomerAccountRequest. Every request's browser data combines the device model with the
 * entity's time and location.
 */
package com.valteno.department.authentication.sdk.domain.usecase.impl

import android.os.Build
import com.valteno.department.authentication.sdk.data.MapperDataToDomain
import com.valteno.department.authentication.sdk.data.MapperDomainToData
import com.valteno.department.authentication.sdk.data.RegisterType
import com.valteno.department.authentication.sdk.domain.model.CookieDataEntity
import com.valteno.department.authentication.sdk.domain.model.CustomerAccountRequestEntity
import com.valteno.department.authentication.sdk.domain.model.CustomerAccountResponseEntity
import com.valteno.department.authentication.sdk.domain.usecase.RegistrationUseCase
import tech.valteno.falconnetworking.model.request.CoreBrowserData
import tech.valteno.falconnetworking.model.request.CoreCustomerAccountRequest
import tech.valteno.falconnetworking.model.response.CoreCustomerAccount
import tech.valteno.mmonetworking.model.request.CustomerAccountRequest
import tech.valteno.mmonetworking.provider.MMONetworkingProvider

class RegistrationUseCaseImp(private val mmoNetworkingProvider: MMONetworkingProvider) :
        RegistrationUseCase {

    /**
     * Request shape for EMAIL and MOBILE_NUMBER registration: browser data as a one-element list,
     * with a fixed privacy version.
     */
    private val coreRequestMapper:
            MapperDomainToData<CustomerAccountRequestEntity, CoreCustomerAccountRequest> =
            MapperDomainToData {
                toCoreRequest(it)
            }

    /**
     * Used only by the SOCIAL route; it keeps provider and consentPrivacyVersion from the entity,
     * which coreRequestMapper drops or replaces.
     */
    private val customerAccountRequestMapper:
            MapperDomainToData<CustomerAccountRequestEntity, CustomerAccountRequest> =
            MapperDomainToData {
                toCustomerAccountRequest(it)
            }

    /**
     * Shared by all three routes, so a change here alters the result of every registration type.
     */
    private val accountResponseMapper:
            MapperDataToDomain<CoreCustomerAccount, CustomerAccountResponseEntity> =
            MapperDataToDomain {
                toAccountResponseEntity(it)
            }

    override suspend fun execute(
            customerAccountRequestEntity: CustomerAccountRequestEntity,
            registerType: RegisterType
    ): CustomerAccountResponseEntity? {
        // The when has no else branch, so it must cover every RegisterType value; adding a value
        // stops this from compiling until it gets a branch. Exceptions from the service calls are
        // not caught and reach the caller.
        return when (registerType) {
            // SOCIAL sends the social-shaped request to createCustomerAccount.
            RegisterType.SOCIAL -> {
                accountResponseMapper.invoke(
                        mmoNetworkingProvider.userService.createCustomerAccount(
                                customerAccountRequestMapper.invoke(customerAccountRequestEntity)
                        )
                )
            }
            // EMAIL and MOBILE_NUMBER build the identical request, so both mobileNumber and email
            // from the entity are sent whichever of the two routes is taken; only the endpoint
            // differs.
            RegisterType.EMAIL -> {
                accountResponseMapper.invoke(
                        mmoNetworkingProvider.userService.createCustomerAccountByEmail(
                                coreRequestMapper.invoke(customerAccountRequestEntity)
                        )
                )
            }
            // Same request object as EMAIL, sent to the mobile-number endpoint instead.
            RegisterType.MOBILE_NUMBER -> {
                accountResponseMapper.invoke(
                        mmoNetworkingProvider.userService.createCustomerAccountByMobileNumber(
                                coreRequestMapper.invoke(customerAccountRequestEntity)
                        )
                )
            }
        }
    }

    /**
     * Stateless conversions; each call builds new request objects and reads Build.MODEL at that
     * moment.
     */
    private companion object {
        /**
         * Browser data is wrapped in a one-element list here, while the social request takes a
         * single CoreBrowserData object. isSubscribed is read from the entity, while
         * consentPrivacyVersion is fixed and not read from it, unlike in toCustomerAccountRequest.
         */
        private fun toCoreRequest(customerAccountRequestEntity: CustomerAccountRequestEntity) =
                CoreCustomerAccountRequest(
                        mobileNumber = customerAccountRequestEntity.mobileNumber,
                        email = customerAccountRequestEntity.email,
                        firstName = customerAccountRequestEntity.firstname,
                        lastName = customerAccountRequestEntity.lastname,
                        browserData =
                                listOf(
                                        CoreBrowserData(
                                                browser = Build.MODEL,
                                                agent = "Android",
                                                buName = "Sample App",
                                                datetime = customerAccountRequestEntity.dateTime,
                                                latitude = customerAccountRequestEntity.latitude,
                                                longitude = customerAccountRequestEntity.longitude,
                                                region = customerAccountRequestEntity.region
                                        )
                                ),
                        isSubscribed = customerAccountRequestEntity.isSubscribed,
                        consentPrivacyVersion = "1.1",
                        consentMarketingStatus = customerAccountRequestEntity.isConsentMarketingStatus,
                        consentPrivacyStatus = customerAccountRequestEntity.isConsentPrivacyStatus
                )

        /**
         * Builds the social request: it adds provider, takes consentPrivacyVersion from the entity
         * instead of a fixed value, and passes browser data as one object rather than a list. The
         * target uses firstname and lastname where the core request uses firstName and lastName,
         * so a renamed field must be changed in both functions.
         */
        private fun toCustomerAccountRequest(
                customerAccountRequestEntity: CustomerAccountRequestEntity
        ) =
                CustomerAccountRequest(
                        provider = customerAccountRequestEntity.provider,
                        firstname = customerAccountRequestEntity.firstname,
                        lastname = customerAccountRequestEntity.lastname,
                        email = customerAccountRequestEntity.email,
                        mobileNumber = customerAccountRequestEntity.mobileNumber,
                        isSubscribed = customerAccountRequestEntity.isSubscribed,
                        consentPrivacyVersion = customerAccountRequestEntity.consentPrivacyVersion,
                        isConsentMarketingStatus = customerAccountRequestEntity.isConsentMarketingStatus,
                        isConsentPrivacyStatus = customerAccountRequestEntity.isConsentPrivacyStatus,
                        coreBrowserData =
                                CoreBrowserData(
                                        browser = Build.MODEL,
                                        agent = "Android",
                                        buName = "Sample App",
                                        datetime = customerAccountRequestEntity.dateTime,
                                        latitude = customerAccountRequestEntity.latitude,
                                        longitude = customerAccountRequestEntity.longitude,
                                        region = customerAccountRequestEntity.region
                                )
                )

        /**
         * Copies the six cookie fields into a new CookieDataEntity, and message, messageCode and
         * token alongside it, all unchanged; whatever the service returns for a field is exactly
         * what the caller receives.
         */
        private fun toAccountResponseEntity(coreCustomerAccount: CoreCustomerAccount) =
                CustomerAccountResponseEntity(
                        cookieData =
                                CookieDataEntity(
                                        customerToken =
                                                coreCustomerAccount.cookieData.customerToken,
                                        customerGroup =
                                                coreCustomerAccount.cookieData.customerGroup,
                                        customerId = coreCustomerAccount.cookieData.customerId,
                                        firstname = coreCustomerAccount.cookieData.firstname,
                                        lastname = coreCustomerAccount.cookieData.lastname,
                                        storeId = coreCustomerAccount.cookieData.storeId
                                ),
                        message = coreCustomerAccount.message,
                        messageCode = coreCustomerAccount.messageCode,
                        token = coreCustomerAccount.token
                )
    }
}
