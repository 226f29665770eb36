/*
 * Turns the retail-shop list query result into a CoreStorePage holding the store list, paging info
 * and total count. It reads every value through null-safe calls on
 * getAvailableRetailerShopList.retailShops, so a missing level at any depth yields defaults rather
 * than an exception.
 */
package tech.valteno.mmonetworking.model.responsemapper

import tech.valteno.falconnetworking.adobe.query.GetAvailableRetailShopListQuery
import tech.valteno.falconnetworking.model.CorePageInfo
import tech.valteno.falconnetworking.model.CoreStore
import tech.valteno.falconnetworking.model.response.CoreStorePage
import tech.valteno.mmonetworking.interfaces.EntityResponseMapper

class RetailShopMapper :
    EntityResponseMapper<CoreStorePage, GetAvailableRetailShopListQuery.Data> {

    override fun mapFromNetworkEntity(entity: CoreStorePage): GetAvailableRetailShopListQuery.Data {
        TODO("Not yet implemented")
    }

    override fun mapToNetworkEntity(domainModel: GetAvailableRetailShopListQuery.Data): CoreStorePage {

        // Null when any level of the chain is missing; CorePageInfo is still built below, just
        // with all three fields null.
        val pageInfo = domainModel.getAvailableRetailerShopList?.retailShops?.page_info


        // Null entries in items are dropped, so the list can be shorter than total_count, and a
        // missing items list gives an empty list. Missing fields become 0 or an empty string.
        val storeItems = domainModel.getAvailableRetailerShopList?.retailShops?.items?.mapNotNull { item ->
            item?.let {
                // distance is passed through with no fallback, unlike the other fields.
                CoreStore(
                    id = it.id ?: 0,                           // Int
                    code = it.store_code ?: "",               // String
                    name = it.name ?: "",                     // String
                    distance = it.distance,
                    image = it.cluster_image ?: "",           // String
                    hours = it.hours ?: ""                    // String
                )
            }
        } ?: emptyList()



        // totalCount falls back to 0 while the paging fields stay null, so a missing response
        // gives totalCount 0 with no page numbers.
        return CoreStorePage(
            storeList = storeItems,
            pageInfo = CorePageInfo(
                currentPage = pageInfo?.current_page,
                pageSize = pageInfo?.page_size,
                totalPages = pageInfo?.total_pages
            ),
            totalCount = domainModel.getAvailableRetailerShopList?.retailShops?.total_count ?: 0
        )
    }


}
