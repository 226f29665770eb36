/*
 * Holds five strings from a payment token JSON object: code, description, mid, version and token.
 * Each is empty when absent, a generated Moshi adapter parses it, and Parcelize makes it
 * Parcelable.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class PaymentToken(
    @Json(name = "code")
    val code: String = "",
    @Json(name = "description")
    val description: String = "",
    @Json(name = "mid")
    val mid: String = "",
    @Json(name = "version")
    val version: String = "",
    @Json(name = "token")
    val token: String = ""
) : Parcelable
