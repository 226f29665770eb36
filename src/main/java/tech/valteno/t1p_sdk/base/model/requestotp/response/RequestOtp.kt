/*
 * Wraps the single "data" object of an OTP request response so Moshi can read it and Android can
 * parcel it.
 */
package tech.valteno.t1p_sdk.base.model.requestotp.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class RequestOtp(
	@Json(name="data")
	val data: RequestOtpData
) : Parcelable
