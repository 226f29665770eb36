/*
 * Request body holding a list of cart item requests under the JSON key cartItems, empty by default
 * and parcelable.
 */
package tech.valteno.tops.base.model.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class AddMultipleCartItemRequest(
    @Json(name = "cartItems")
    val addCartItemDetailRequestList: List<AddCartItemDetailRequest> = listOf()
) : Parcelable
