/*
 * Holds a recovery verify response's two required strings, mapped from same-named JSON keys and
 * passable between Android components as a Parcelable.
 */
package tech.valteno.t1p_sdk.recovery_confirm_email.model.verify.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class RecoveryVerify(
    @Json(name = "nextProcess")
    val nextProcess: String,
    @Json(name = "requestID")
    val requestID: String
) : Parcelable
