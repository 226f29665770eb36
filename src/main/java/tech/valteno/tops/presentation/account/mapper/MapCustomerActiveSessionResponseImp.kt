/*
 * Converts a customer's active-session entity into the presentation model for the logged-in
 * devices list. Sessions with empty device details are dropped. Each remaining session gets its
 * region localised with the stored language code and its time formatted through the date provider,
 * and then the list order is reversed.
 */
package tech.valteno.tops.presentation.account.mapper

import com.valteno.department.authentication.component.logged_in_devices.model.CustomerActiveSession
import com.valteno.department.authentication.component.logged_in_devices.model.CustomerSessionData
import com.valteno.department.authentication.component.utils.toDisplayPerLanguageCode

import javax.inject.Inject

import tech.valteno.tops.base.provider.DateProvider
import tech.valteno.tops.base.provider.PreferenceProvider
import tech.valteno.tops.domain.user.entity.response.CustomerActiveSessionEntity
import tech.valteno.tops.presentation.login.MapperDomainToPresentation

class MapCustomerActiveSessionResponseImp @Inject constructor(
    private val dateProvider: DateProvider,
    private val preferenceProvider: PreferenceProvider
) :
    MapperDomainToPresentation<CustomerActiveSessionEntity, CustomerActiveSession> {
    override fun invoke(entity: CustomerActiveSessionEntity): CustomerActiveSession {
        val customerId = entity.customerId
        val message = entity.message
        // The filter runs before the map, so an entry with empty deviceDetails never reaches the
        // date parser. The reversed() call then flips the order of the survivors, so entries A, B,
        // C come out as C, B, A.
        val customerSessionData = entity.customerSessionData.filter { sessionDataEntity ->
            sessionDataEntity.deviceDetails.isNotEmpty()
        }.map { it ->
            CustomerSessionData(
                ip = it.ip,
                region = it.region.toDisplayPerLanguageCode(preferenceProvider.languageCode),
                agent = it.agent,
                browserDetails = it.browserDetails,
                buDetails = it.buDetails,
                dateTime = dateProvider.parseDateTimeInMillisUTCToLoginFormattedDateTime(it.dateTime),
                deviceDetails = it.deviceDetails,
                latitude = it.latitude,
                longitude = it.longitude,
                timezone = it.timezone,
                token = it.token
            )
        }.reversed()
        // The customerId and message pass through unchanged.
        return CustomerActiveSession(
            customerId = customerId,
            message = message,
            customerSessionData = customerSessionData
        )
    }

}
