package tech.valteno.tops.data.login.mapper

import android.os.Build
import javax.inject.Inject
import tech.valteno.falconnetworking.model.request.CoreBrowserData
import tech.valteno.falconnetworking.model.request.CoreCustomerAccountRequest
import tech.valteno.tops.data.MapperDomainToData
import tech.valteno.tops.domain.login.entity.request.CustomerAccountRequestEntity

/**
 * This class is convert exitsing object to a new object
 * from domain to data
 * In this case is from [CustomerAccountRequestEntity] to [CoreCustomerAccountRequest]
 */
class MapCoreCustomerAccountRequestImp @Inject constructor() :
    MapperDomainToData<CustomerAccountRequestEntity, CoreCustomerAccountRequest> {
    /**
     * Targets the falcon core request. browserData is a one-element list, and
     * consentPrivacyVersion is fixed here rather than read from the entity.
     */
    override fun invoke(entity: CustomerAccountRequestEntity): CoreCustomerAccountRequest =
        with(entity) {
            // provider and the entity's own consentPrivacyVersion are not sent. Keep shared fields
            // in step with MapCustomerAccountRequestImp.
            CoreCustomerAccountRequest(
                mobileNumber = mobileNumber,
                email = email,
                firstName = firstname,
                lastName = lastname,
                browserData = listOf(
                    CoreBrowserData(
                        browser = Build.MODEL,
                        agent = "Android",
                        buName = "Tops App",
                        datetime = dateTime,
                        latitude = latitude,
                        longitude = longitude,
                        region = region
                    )
                ),
                isSubscribed = isSubscribed,
                consentPrivacyVersion = "1.1",
                consentMarketingStatus = isConsentMarketingStatus,
                consentPrivacyStatus = isConsentPrivacyStatus
            )
        }
}
