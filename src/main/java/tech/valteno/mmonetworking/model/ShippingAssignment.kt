/*
 * Pairs one Shipping with a list of CartItem. Both have defaults, so JSON lacking either key still
 * builds an object that can be parcelled.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ShippingAssignment(@Json(name = "shipping") val shipping: Shipping = Shipping(),
                              @Json(name = "items") val items: List<CartItem> = emptyList()) : Parcelable
