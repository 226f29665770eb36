package tech.valteno.mmonetworking.model.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Model
 * Data class for request of a wish list item
 *
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class WishListItemRequest(
    @Json(name = "itemData")
    val wishListItemDataRequest: WishListItemDataRequest = WishListItemDataRequest(),
) : Parcelable
