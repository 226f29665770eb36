package tech.valteno.tops.base.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * This class wraps the response data returned by the call
 * to validate the NYB status
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class ValidateNybResponse(
    @Json(name = "code") val code: String = "",
    @Json(name = "message") val error: String = ""
) : Parcelable
