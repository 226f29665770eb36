/*
 * Declares the wish-list request body as a list name, a customer id and its item entries, each
 * with a default, and maps them through Moshi to JSON keys.
 */
package tech.valteno.tops.base.model.request

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class TopsWishListDataRequest(
    @Json(name = "name") val name : String = "",
    @Json(name = "customer_id") val customerId : String = "",
    @Json(name = "items") val items : List<TopsWishListDataItemsRequest> = emptyList()
):Parcelable
