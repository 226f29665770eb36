/*
 * Holds an optional message and an optional nested parameters object, both defaulting to null,
 * mapped to JSON by Moshi and passable as a Parcelable.
 */
package tech.valteno.tops.t1RedeemOTP.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class VerifyOTPFailed(

    @Json(name = "message") val message: String? = null,

    @Json(name = "parameters") val parameters: VerifyOTPFailedParameters? = null
) : Parcelable
