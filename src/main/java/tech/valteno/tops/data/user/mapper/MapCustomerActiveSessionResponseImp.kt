/*
 * Converts a networking active-session response into the domain entity. It copies the customer id
 * and message, and turns each session record into a session data entity one for one, keeping the
 * same order.
 */
package tech.valteno.tops.data.user.mapper

import javax.inject.Inject

import tech.valteno.falconnetworking.model.response.CoreCustomerActiveSession
import tech.valteno.tops.data.MapperDataToDomain
import tech.valteno.tops.domain.user.entity.CustomerSessionDataEntity
import tech.valteno.tops.domain.user.entity.response.CustomerActiveSessionEntity

class MapCustomerActiveSessionResponseImp @Inject constructor() :
    MapperDataToDomain<CoreCustomerActiveSession, CustomerActiveSessionEntity> {

    override fun invoke(model: CoreCustomerActiveSession): CustomerActiveSessionEntity {
        val customerId = model.customerId
        val message = model.message
        // The source field is spelled lattitude, and its value is stored in latitude. An empty
        // session list yields an empty list.
        val customerSessionDataList = model.customerSessionData.map {
            CustomerSessionDataEntity(
                ip = it.ip,
                region = it.region,
                agent = it.agent,
                browserDetails = it.browserDetails,
                buDetails = it.buDetails,
                dateTime = it.dateTime,
                deviceDetails = it.deviceDetails,
                latitude = it.lattitude,
                longitude = it.longitude,
                timezone = it.timezone,
                token = it.token
            )
        }
        // These arguments are positional, so their order must match the entity constructor's
        // parameter order.
        return CustomerActiveSessionEntity(customerId, message, customerSessionDataList)
    }

}
