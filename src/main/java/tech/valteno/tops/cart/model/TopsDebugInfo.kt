/*
 * A Parcelable value that Moshi maps to JSON, holding a cart id, user token and store code, each
 * defaulting to an empty string.
 */
package tech.valteno.tops.cart.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class TopsDebugInfo(
    @Json(name = "cart_id")
    val cartId: String = "",
    @Json(name = "user_token")
    val userToken: String = "",
    @Json(name = "store_code")
    val storeCode: String = "",
) : Parcelable
