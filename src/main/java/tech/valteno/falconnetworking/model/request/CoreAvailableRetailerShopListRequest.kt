/*
 * Bundles an address id, a shipping method, a page number and size, and a search keyword and
 * condition type; unlike its neighbours it is not Parcelable.
 */
package tech.valteno.falconnetworking.model.request

import tech.valteno.falconnetworking.model.constant.ShippingMethodType

data class CoreAvailableRetailerShopListRequest(
        val addressId: String,
        val shippingMethod: ShippingMethodType,
        val currentPage: Int,
        val pageSize: Int,
        val searchKeyword: String,
        val searchConditionType: String
)
