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
     * Targets the falcon core request. browserData is a one-element list, and storeId and
     * consentPrivacyVersion are fixed here rather than read from the entity.
     */
    override fun invoke(entity: CustomerAccountRequestEntity): CoreCustomerAccountRequest =
        with(entity) {
            // provider, isSubscribed and the entity's own consentPrivacyVersion are not sent, and
            // mobileNumber is renamed to phoneNo. Keep shared fields in step with
            // MapCustomerAccountRequestImp.
            CoreCustomerAccountRequest(
                phoneNo = mobileNumber,
                email = email,
                firstname = firstname,
                lastname = lastname,
                browserData = listOf(
                    CoreBrowserData(
                        osName = Build.MODEL,
                        osVersion = "Android",
                        userAgentId = "Tops App",
                        dateTime = dateTime,
                        latitude = latitude,
                        longitude = longitude,
                        region = region
                    )
                ),
                storeId = 1,
                consentPrivacyVersion = "1.1",
                consentMarketingStatus = isConsentMarketingStatus,
                consentPrivacyStatus = isConsentPrivacyStatus
            )
        }
}
