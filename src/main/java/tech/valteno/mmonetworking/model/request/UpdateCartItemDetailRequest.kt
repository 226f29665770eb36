package tech.valteno.mmonetworking.model.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Cart item details sent when updating an item in a cart.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class UpdateCartItemDetailRequest(
    @Json(name = "sku")
    val sku: String,
    @Json(name = "qty")
    val quantity: Int,
    @Json(name = "quote_id")
    val cartId: String
) : Parcelable
