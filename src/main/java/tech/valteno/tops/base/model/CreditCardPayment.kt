/*
 * Parcelable, Moshi-serializable holder of two strings, url and payload, both of which default to
 * empty when missing from the JSON.
 */
package tech.valteno.tops.base.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class CreditCardPayment(
    @Json(name = "url") val url: String = "",
    @Json(name = "payload") val payload: String = ""
) : Parcelable
