/*
 * Collects the product SKUs of all items across a customer-orders result into one flat list,
 * keeping their order.
 */
package tech.valteno.mmonetworking.model.responsemapper

import tech.valteno.falconnetworking.adobe.query.GetOrderItemsByCustomerOrdersQuery
import tech.valteno.mmonetworking.interfaces.EntityResponseMapper

class GetOrderItemsByCustomerOrdersMapper: EntityResponseMapper<List<String>, GetOrderItemsByCustomerOrdersQuery.Orders> {

    override fun mapFromNetworkEntity(entity: List<String>): GetOrderItemsByCustomerOrdersQuery.Orders {
        TODO("Not yet implemented")
    }

    override fun mapToNetworkEntity(domainModel: GetOrderItemsByCustomerOrdersQuery.Orders): List<String> {
        // Null orders and null items are dropped, and an order whose items list is null adds
        // nothing; duplicates stay, so two orders each holding SKU A give [A, A].
        return domainModel.items.filterNotNull().map { mpListItem ->
            val mpListItemItems = mpListItem.items

            if (mpListItemItems != null) {
                mpListItemItems.filterNotNull().map {
                    it.product_sku
                }
            } else {
                listOf()
            }
        }
        .flatten()
    }
}
