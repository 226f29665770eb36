/*
 * Turns the active-session query result into CoreCustomerActiveSession, copying the customer id
 * and message and converting each non-null session entry into a CoreCustomerSessionData. Every
 * nullable string is replaced with an empty string on the way.
 */
package tech.valteno.mmonetworking.model.responsemapper

import tech.valteno.falconnetworking.adobe.query.CustomerActiveSessionQuery
import tech.valteno.falconnetworking.model.response.CoreCustomerActiveSession
import tech.valteno.falconnetworking.model.response.CoreCustomerSessionData
import tech.valteno.mmonetworking.interfaces.EntityResponseMapper

class CustomerActiveSessionMapper :
    EntityResponseMapper<CoreCustomerActiveSession, CustomerActiveSessionQuery.CustomerActiveSession> {

    override fun mapFromNetworkEntity(entity: CoreCustomerActiveSession): CustomerActiveSessionQuery.CustomerActiveSession {
        TODO("Not yet implemented")
    }

    override fun mapToNetworkEntity(domainModel: CustomerActiveSessionQuery.CustomerActiveSession): CoreCustomerActiveSession {
        // A null session list yields an empty list, and filterNotNull drops null entries before
        // mapping, so [s1, null, s2] gives two sessions in the same order.
        return CoreCustomerActiveSession(
            customerId = domainModel.customer_id ?: "",
            message = domainModel.message ?: "",
            customerSessionData = domainModel.customer_session_data?.filterNotNull()?.map {
                // Names change only from snake case to camel case, with datetime going to
                // dateTime; lattitude keeps the same spelling on both sides.
                CoreCustomerSessionData(
                    agent = it.agent ?: "",
                    browserDetails = it.browser_details ?: "",
                    ip = it.ip ?: "",
                    dateTime = it.datetime ?: "",
                    token = it.token ?: "",
                    longitude = it.longitude ?: "",
                    region = it.region ?: "",
                    buDetails = it.bu_details ?: "",
                    deviceDetails = it.device_details ?: "",
                    timezone = it.timezone ?: "",
                    lattitude = it.lattitude ?: "",
                )
            } ?: listOf()
        )
    }
}
