package tech.valteno.t1p_sdk.base.model.redemption_initial.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * The ways a redemption may be confirmed.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class RedemptionInitialDataRequest(
    @Json(name = "otp") val otp: Boolean,
    @Json(name = "password") val password: Boolean,
    @Json(name = "pin") val pin: Boolean
) : Parcelable
