/*
 * A redemption select-verify request made of two strings, mapped to JSON keys by Moshi and passed
 * between Android components as a Parcelable.
 */
package tech.valteno.t1p_sdk.base.model.redemption_select_verify.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class RedemptionSelectVerifyRequest(
    @Json(name = "selected")
    val `selected`: String,
    @Json(name = "requestID")
    val requestID: String
) : Parcelable
