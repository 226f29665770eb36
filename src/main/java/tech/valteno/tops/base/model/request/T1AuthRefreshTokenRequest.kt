/*
 * Carries a refresh token under the JSON key "refreshToken"; it has no default, so a value must
 * always be supplied.
 */
package tech.valteno.tops.base.model.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class T1AuthRefreshTokenRequest(
    @Json(name = "refreshToken") val refreshToken: String
): Parcelable
