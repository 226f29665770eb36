/*
 * Wraps one AddCartItemDetailRequest under the JSON key "cartItem", read and written by Moshi
 * codegen and parcelable on Android.
 */
package tech.valteno.mmonetworking.model.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class AddCartItemRequest(
    @Json(name = "cartItem") val addCartItemDetailRequest: AddCartItemDetailRequest
) : Parcelable
