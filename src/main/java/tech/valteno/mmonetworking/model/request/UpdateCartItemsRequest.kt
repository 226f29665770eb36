/*
 * Bundles a cart id with the list of item quantity changes to apply. Moshi serializes them under
 * cart_id and cart_items, and the class is Parcelable.
 */
package tech.valteno.mmonetworking.model.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class UpdateCartItemsRequest(
        @Json(name = "cart_id")
        val cartId: String,
        @Json(name = "cart_items")
        val updateCartItemsDetailRequest: List<UpdateCartItemsDetailRequest>
) : Parcelable
