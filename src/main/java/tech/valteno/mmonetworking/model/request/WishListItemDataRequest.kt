package tech.valteno.mmonetworking.model.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import tech.valteno.mmonetworking.model.CustomAttribute

/**
 * Model
 * Data class for request DATA of a wish list item
 *
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class WishListItemDataRequest(
    @Json(name = "wishlist_id")
    val wishListId: Int = 0,
    @Json(name = "sku")
    val sku: String = "",
    @Json(name = "store_id")
    val storeId: Int = 0,
    @Json(name = "description")
    val description: String = "",
    @Json(name = "qty")
    val qty: String = "",
    @Json(name = "custom_attributes")
    val customAttributes: List<CustomAttribute> = listOf(),
) : Parcelable
