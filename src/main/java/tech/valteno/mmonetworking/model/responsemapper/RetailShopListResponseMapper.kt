/*
 * Converts a retail shop list query result into a CoreStorePage of CoreStore entries, page info
 * and a total count, filling absent fields with defaults.
 */
package tech.valteno.mmonetworking.model.responsemapper

import tech.valteno.falconnetworking.adobe.query.RetailShopListQuery
import tech.valteno.falconnetworking.model.CorePageInfo
import tech.valteno.falconnetworking.model.CoreStore
import tech.valteno.falconnetworking.model.response.CoreStorePage
import tech.valteno.mmonetworking.interfaces.EntityResponseMapper

class RetailShopListResponseMapper : EntityResponseMapper<CoreStorePage, RetailShopListQuery.Data> {
    override fun mapFromNetworkEntity(entity: CoreStorePage): RetailShopListQuery.Data {
        TODO("Not yet implemented")
    }

    override fun mapToNetworkEntity(domainModel: RetailShopListQuery.Data): CoreStorePage {
        val pageInformation = domainModel.retailerShopList?.retailShops?.page_info
        // Null shop entries are dropped, so items [shop, null] give a one-store list while
        // totalCount still comes from total_count unchanged; a null items list gives an empty
        // list.
        val listItem = domainModel.retailerShopList?.retailShops?.items?.mapNotNull {
            if (it != null) {
                CoreStore(
                    id = it.id ?: 0,
                    code = it.store_code ?: "",
                    name = it.name ?: "",
                    latitude = it.latitude ?: "",
                    longitude = it.longitude ?: "",
                    distance = it.distance,
                    image = it.cluster_image.orEmpty(),
                    hours = it.hours ?: "",
                    addressLine = it.address_line_1 ?: "",
                    subDistrict = it.sub_district ?: "",
                    district = it.district ?: "",
                    region = it.region ?: "",
                    postalCode = it.postal_code ?: "",
                    phoneNumber = it.phone ?: "",
                    isAllowPickupAtStore = it.allow_pick_at_store ?: false
                )
            } else {
                null
            }
        } ?: listOf()

        return CoreStorePage(
            storeList = listItem,
            pageInfo = CorePageInfo(
                currentPage = pageInformation?.current_page,
                pageSize = pageInformation?.page_size,
                totalPages = pageInformation?.total_pages
            ),
            totalCount = domainModel.retailerShopList?.retailShops?.total_count ?: 0
        )
    }
}
