/*
 * Holds key and value strings, each defaulting to empty, mapped to the JSON fields "key" and
 * "value" and passable as a Parcelable.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ShippingDescription(@Json(name = "value") val value: String = "", @Json(name = "key") val key: String = ""): Parcelable
