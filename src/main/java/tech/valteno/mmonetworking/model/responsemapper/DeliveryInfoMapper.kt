/*
 * Turns a delivery-info query result into a CoreDeliveryInfo with express and standard
 * availability flags; only mapToNetworkEntity does the conversion.
 */
package tech.valteno.mmonetworking.model.responsemapper

import tech.valteno.falconnetworking.adobe.query.GetDeliveryInfoQuery
import tech.valteno.falconnetworking.model.response.CoreDeliveryInfo
import tech.valteno.mmonetworking.interfaces.EntityResponseMapper

class DeliveryInfoMapper : EntityResponseMapper<CoreDeliveryInfo, GetDeliveryInfoQuery.Data> {

    override fun mapFromNetworkEntity(entity: CoreDeliveryInfo): GetDeliveryInfoQuery.Data {
        TODO("Not yet implemented")
    }

    override fun mapToNetworkEntity(domainModel: GetDeliveryInfoQuery.Data): CoreDeliveryInfo {
        // When getDeliveryInfo is null, the no-argument CoreDeliveryInfo() is returned instead.
        val availableDeliveryInfo: CoreDeliveryInfo = domainModel.getDeliveryInfo?.run {
            // A count above zero means available, so 3 gives true while 0, a negative value or
            // null gives false.
            val expressAvailable = is_express_available?.let { it > 0 } ?: false
            val standardAvailable = is_standard_available?.let { it > 0 } ?: false
            CoreDeliveryInfo(expressAvailable, standardAvailable)
        } ?: CoreDeliveryInfo()

        return availableDeliveryInfo
    }
}
