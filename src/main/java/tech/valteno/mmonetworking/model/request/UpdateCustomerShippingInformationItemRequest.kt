/*
 * Describes one customer's shipping choice for an update request. Every field has a default, so
 * "{}" yields empty strings, location 0 and a null store.
 */
package tech.valteno.mmonetworking.model.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class UpdateCustomerShippingInformationItemRequest(
    @Json(name = "current_store") val currentStore: String = "",
    @Json(name = "shipping_method") val shippingMethod: String = "",
    @Json(name = "location_id") val locationId: Int = 0,
    @Json(name = "store_id") val storeId: Int? = null
) : Parcelable
