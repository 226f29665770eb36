/*
 * Wraps a single itemData object, defaulting to TopsWishListDataItemsRequest(), as a Parcelable
 * type that Moshi can serialize.
 */
package tech.valteno.tops.base.model.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class TopsWishListAddRequest(
    @Json(name = "itemData")
    val topsWishListData: TopsWishListDataItemsRequest = TopsWishListDataItemsRequest()
): Parcelable
