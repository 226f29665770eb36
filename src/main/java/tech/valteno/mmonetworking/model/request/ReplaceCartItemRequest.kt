/*
 * Wraps a list of cart item detail requests under the JSON key cartItems for Moshi, and is
 * Parcelable for Android components.
 */
package tech.valteno.mmonetworking.model.request

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ReplaceCartItemRequest(
    @Json(name = "cartItems")
    val replaceCartItemDetailRequests: List<ReplaceCartItemDetailRequest>
) : Parcelable
