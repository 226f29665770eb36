/*
 * Parcelable request body holding a request ID and an answers string, which Moshi writes under the
 * keys requestID and answers.
 */
package tech.valteno.t1p_sdk.recovery_confirm_email.model.verify.request

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class RecoveryVerifyRequest(
    @Json(name = "requestID") val requestID: String,
    @Json(name = "answers") val answers: String
) : Parcelable
