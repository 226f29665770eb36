/*
 * Wraps the single on string of a select-verify response; on defaults to an empty string when
 * omitted.
 */
package tech.valteno.t1p_sdk.base.model.redemption_select_verify.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class RedemptionSelectVerifyDataResponse(
    @Json(name = "on")
    val on: String = ""
) : Parcelable
