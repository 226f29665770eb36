package tech.valteno.t1p_sdk.sign_up_verify_otp.model.resendotp.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Whether a new code was sent.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class ResendOtpResponse(
    @Json(name = "success") val success: Boolean
) : Parcelable
