/*
 * Turns a domain customer-account request into the mmonetworking request model. The entity's
 * fields pass across one to one, and a single CoreBrowserData is attached, built from the device
 * model, two fixed strings and the entity's time and location.
 */
package tech.valteno.tops.data.login.mapper

import android.os.Build
import javax.inject.Inject
import tech.valteno.falconnetworking.model.request.CoreBrowserData
import tech.valteno.mmonetworking.model.request.CustomerAccountRequest
import tech.valteno.tops.data.MapperDomainToData
import tech.valteno.tops.domain.login.entity.request.CustomerAccountRequestEntity

/**
 * This class is convert exitsing object to a new object
 * from domain to data
 * In this case is from [CustomerAccountRequestEntity] to [CustomerAccountRequest]
 */
class MapCustomerAccountRequestImp @Inject constructor() :
    MapperDomainToData<CustomerAccountRequestEntity, CustomerAccountRequest> {
    override fun invoke(entity: CustomerAccountRequestEntity): CustomerAccountRequest =
        with(entity) {
            // Unlike MapCoreCustomerAccountRequestImp, provider and the entity's own
            // consentPrivacyVersion are sent as given, and coreBrowserData is one object rather
            // than a list. The browser, agent and buName values are the same on every call from
            // the app.
            CustomerAccountRequest(
                provider = provider,
                firstname = firstname,
                lastname = lastname,
                email = email,
                mobileNumber = mobileNumber,
                isSubscribed = isSubscribed,
                consentPrivacyVersion = consentPrivacyVersion,
                isConsentMarketingStatus = isConsentMarketingStatus,
                isConsentPrivacyStatus = isConsentPrivacyStatus,
                coreBrowserData = CoreBrowserData(
                    browser = Build.MODEL,
                    agent = "Android",
                    buName = "Tops App",
                    datetime = dateTime,
                    latitude = latitude,
                    longitude = longitude,
                    region = region
                )
            )
        }
}
