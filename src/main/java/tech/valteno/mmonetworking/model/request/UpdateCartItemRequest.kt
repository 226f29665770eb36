package tech.valteno.mmonetworking.model.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Request body for updating an item in a cart.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class UpdateCartItemRequest(
    @Json(name = "cartItem")
    val updateCartItemDetailRequest: UpdateCartItemDetailRequest
) : Parcelable
