/*
 * Carries one tempToken string, sent under the JSON key "tempToken" and empty when not given.
 */
package tech.valteno.tops.base.model.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class LoginRequest(
    @Json(name = "tempToken") val tempToken: String = ""
): Parcelable
