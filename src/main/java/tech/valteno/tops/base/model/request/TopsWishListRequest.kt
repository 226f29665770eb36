/*
 * Wraps one wishlist data object under the JSON key wishlistData, and is Parcelable so it can pass
 * between Android components.
 */
package tech.valteno.tops.base.model.request

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class TopsWishListRequest(
    @Json(name = "wishlistData")
    val topsWishListData:TopsWishListDataRequest = TopsWishListDataRequest()
):Parcelable
