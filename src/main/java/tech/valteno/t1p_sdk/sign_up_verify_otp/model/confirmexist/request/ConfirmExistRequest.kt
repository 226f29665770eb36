/*
 * Carries a request ID and a yes/no answer, mapped by Moshi to the same JSON keys and parcelable
 * between Android components.
 */
package tech.valteno.t1p_sdk.sign_up_verify_otp.model.confirmexist.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ConfirmExistRequest(
    @Json(name = "requestID")
    val requestID: String,
    @Json(name = "answer")
    val answer: Boolean,
) : Parcelable
