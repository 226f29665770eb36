package tech.valteno.t1p_sdk.sign_up.model.autheninfo.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Which ways the account can sign in with.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class AuthenInfoAuthenticateResponse(
    @Json(name = "otp") val otp: Boolean,
    @Json(name = "password") val password: Boolean,
    @Json(name = "pin") val pin: Boolean
) : Parcelable
