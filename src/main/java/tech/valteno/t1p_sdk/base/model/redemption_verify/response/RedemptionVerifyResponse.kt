/*
 * Top-level redemption verification response holding the nested data plus the nextProcess and
 * requestID strings, all required, read by Moshi and passed as a Parcelable.
 */
package tech.valteno.t1p_sdk.base.model.redemption_verify.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class RedemptionVerifyResponse(
        @Json(name = "data")
    val data: RedemptionVerifyDataResponse,
        @Json(name = "nextProcess")
    val nextProcess: String,
        @Json(name = "requestID")
    val requestID: String
): Parcelable
