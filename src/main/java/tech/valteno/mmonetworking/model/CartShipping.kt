/*
 * Holds a cart's shipping address and method name for Moshi and parcels, defaulting to Address()
 * and an empty string.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class CartShipping(
    @Json(name = "address")
    val address: Address = Address(),
    @Json(name = "method")
    val method: String = ""
) : Parcelable
