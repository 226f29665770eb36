package tech.valteno.tops.base.model.request

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * tempToken defaults to "", so a JSON object without the key still builds a LoginRequest.
 */
@Parcelize
@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
data class LoginRequest(
    @Json(name = "tempToken") val tempToken: String = ""
): Parcelable
