/*
 * Declares the wish-list item payload as a Parcelable data class whose five properties Moshi maps
 * to snake_case JSON keys. Every property has a default, so any subset can be given.
 */
package tech.valteno.tops.base.model.request

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class TopsWishListDataItemsRequest(
    @Json(name = "wishlist_id") val wishListId: Int = 0,
    @Json(name = "product_id") val productId: Int = 0,
    @Json(name = "store_id") val storeId: String = "",
    @Json(name = "description") val description: String = "",
    @Json(name = "qty") val qty: String = ""
):Parcelable
