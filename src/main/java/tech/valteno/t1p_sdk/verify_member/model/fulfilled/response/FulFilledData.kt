/*
 * Parcelable data section of a FulFilled response, with a Moshi-generated adapter. code defaults
 * to an empty string and authentication to an empty list; profile and both masked contact entries
 * may be null.
 */
package tech.valteno.t1p_sdk.verify_member.model.fulfilled.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import android.os.Parcelable

@Parcelize
@JsonClass(generateAdapter = true)
data class FulFilledData(
    @Json(name = "code") val code: String = "",
    @Json(name = "profile") val profile: FulFilledProfile?,
    @Json(name = "maskMobile") val maskMobile: FulFilledMaskMobile?,
    @Json(name = "maskEmail") val maskEmail: FulFilledMaskMobile?,
    @Json(name = "authentication") val authentication: List<String> = emptyList()
) : Parcelable
