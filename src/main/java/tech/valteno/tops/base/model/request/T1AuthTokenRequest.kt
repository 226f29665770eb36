/*
 * A parcelable, JSON-mapped wrapper around token request user info, built from an AppAuth
 * TokenRequest.
 */
package tech.valteno.tops.base.model.request

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import net.openid.appauth.TokenRequest

@Parcelize
@JsonClass(generateAdapter = true)
data class T1AuthTokenRequest (
  val userInfo: T1AuthTokenRequestUserInfo): Parcelable {

  companion object {
    /**
     * A null authorization code or code verifier becomes an empty string, and the redirect URI is
     * turned into text by string interpolation.
     */
    fun fromTokenRequest(request: TokenRequest): T1AuthTokenRequest {

      return T1AuthTokenRequest (
        T1AuthTokenRequestUserInfo (
          grantType = request.grantType,
          code=request.authorizationCode ?: "",
          codeVerifier=request.codeVerifier ?: "",
          redirectUri="${request.redirectUri}"
        )
      )
    }
  }
}
