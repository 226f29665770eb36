/*
 * Pairs a shipping address with a method string; Moshi generates its adapter, and missing keys
 * default to empty values.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import android.os.Parcelable

@JsonClass(generateAdapter = true)
@Parcelize
data class Shipping(
  @Json(name = "address") val address: ShippingAddress = ShippingAddress(),
  @Json(name = "method") val method: String = ""
) : Parcelable
