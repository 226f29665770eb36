/*
 * Bundles a wish list's name, customer id and item list, all defaulting to empty, for Moshi JSON
 * (customerId as customer_id) and for Android parcels.
 */
package tech.valteno.mmonetworking.model.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class WishListDataRequest(
    @Json(name = "name")
    val name: String = "",
    @Json(name = "customer_id")
    val customerId: String = "",
    @Json(name = "items")
    val items: List<WishListItemDataRequest> = emptyList()
) : Parcelable
