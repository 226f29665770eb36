/*
 * Holds five token strings that default to empty, read from JSON by their snake_case names and
 * passed between Android components as a Parcelable.
 */
package tech.valteno.t1p_sdk.base.model.verifylogin

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class AuthenToken(
    @Json(name = "access_token") val accessToken: String = "",
    @Json(name = "expires_in") val expiresIn: String = "",
    @Json(name = "refresh_token") val refreshToken: String = "",
    @Json(name = "scope") val scope: String = "",
    @Json(name = "token_type") val tokenType: String = "",
) : Parcelable {
    /**
     * True only when every field is blank, so whitespace-only values also count as empty.
     */
    val isEmpty: Boolean
        get() = accessToken.isBlank() &&
                expiresIn.isBlank() &&
                refreshToken.isBlank() &&
                scope.isBlank() &&
                tokenType.isBlank()
}
