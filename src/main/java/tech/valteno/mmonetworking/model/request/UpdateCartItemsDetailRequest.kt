/*
 * Holds one cart line change, an item id and its new quantity, as JSON via Moshi and as a
 * Parcelable.
 */
package tech.valteno.mmonetworking.model.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class UpdateCartItemsDetailRequest(
        @Json(name = "cart_item_id")
        val itemId: Int,
        @Json(name = "quantity")
        val quantity: Int
) : Parcelable
