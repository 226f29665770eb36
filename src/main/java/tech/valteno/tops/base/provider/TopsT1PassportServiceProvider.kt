/*
 * Runs the T1 passport sign-in with AppAuth. startLoginT1 opens the authorization page, and
 * exchangeToken turns the result intent into tokens through the app's own token endpoint.
 * getT1AccessToken refreshes the access token when it is due, and signOutT1 calls logout and
 * clears everything. All of these read and write one shared authState, which is restored from
 * preferences and saved again after each successful token update. The caller must pass the result
 * intent from startLoginT1 to exchangeToken before any refresh can work.
 */
package tech.valteno.tops.base.provider

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.withContext

import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ResponseTypeValues
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse

import org.json.JSONObject

import tech.valteno.tops.BackendUrl
import tech.valteno.tops.base.model.request.AuthRequest
import tech.valteno.tops.base.model.request.T1AuthRefreshTokenRequest
import tech.valteno.tops.base.model.request.T1AuthTokenRequest
import tech.valteno.tops.base.model.request.TopsT1PassportDataRequest
import tech.valteno.tops.base.service.TopsT1PassportService
import tech.valteno.tops.di.qualifier.ApplicationContext

import timber.log.Timber

@Singleton
data class TopsT1PassportServiceProvider @Inject constructor(
    @ApplicationContext private val context: Context,
    private val topsT1PassportService: TopsT1PassportService,
    private val userProfileProvider: UserProfileProvider,
    private val preferenceProvider: PreferenceProvider,
    private val remoteConfigProvider: RemoteConfigProvider,
    private val dispatcherProvider: CoroutineDispatcherProvider
) {

    companion object {
        /**
         * replace removes every "/graphql" in the GraphQL URL before the REST path is appended;
         * refresh calls add "/refresh" to this.
         */
        private val tokenEndpointUrl =
            BackendUrl.graphql().replace("/graphql", "") + "rest/V1/t1p2/auth/token"
    }

    /**
     * Token calls go through topsT1PassportService rather than AppAuth, so the token endpoint is
     * left empty.
     */
    private val authServiceConfiguration = AuthorizationServiceConfiguration(
        Uri.parse(BackendUrl.base() + "auth"),
        Uri.parse("") // no token endpoint required
    )

    /**
     * Used only to build the intent that opens the authorization page.
     */
    private val authorizationService = AuthorizationService(context)

    /**
     * Built once and reused for every login launch.
     */
    private val authorizationRequest = AuthorizationRequest.Builder(
        authServiceConfiguration,
        "YOUR_T1_CLIENT_ID",
        ResponseTypeValues.CODE,
        Uri.parse("app.example://callback")
    )
        .setScopes(
            "openid",
            "member",
            "offline_access"
        ) // offline_access requests a refresh token
        .build()

    /**
     * Restoring from preferences keeps tokens across restarts; without saved state it starts with
     * no tokens. signOutT1 replaces it.
     */
    private var authState: AuthState =
        preferenceProvider.t1AuthState ?: AuthState(authServiceConfiguration)

    /**
     * A given mdcToken wins; with null, as in unlink and refresh, the signed-in user's token is
     * sent.
     */
    private fun buildAuthHeaders(mdcToken: String?): Map<String, String> = buildMap {
        put(
            "Authorization",
            "Bearer ${mdcToken ?: userProfileProvider.userToken}"
        )
    }

    /**
     * A null response leaves authState as it is but still writes it to preferences.
     */
    private fun updateAuthState(
        tokenResponse: TokenResponse?
    ) {
        tokenResponse?.run {
            authState.update(this, null)
        }

        preferenceProvider.setT1AuthState(authState)
    }

    suspend fun exchangeToken(
        intent: Intent?
    ): TokenResponse? = withContext(dispatcherProvider.io()) {

        // without a result intent or authorization response there is nothing to exchange
        val authorizationResponse = AuthorizationResponse.fromIntent(intent ?: return@withContext null)
            ?: return@withContext null

        // The authorization response is applied in memory first; it is saved only if the exchange
        // succeeds.
        authState.update(authorizationResponse, null)

        try {

            // The exchange request carries the authorization code from the response.
            exchangeTokenRequestRaw(authorizationResponse.createTokenExchangeRequest())

        } catch (e: Exception) {
            // Any failure, including an HTTP error or bad JSON, becomes null and nothing is saved.
            null
        }?.also { tokenResponse ->

            updateAuthState(tokenResponse)
        }
    }

    /**
     * Returns an empty string when no access token exists.
     */
    suspend fun getT1AccessToken(): String = withContext(dispatcherProvider.io()) {

        // only signed-in users with an expired token get a refresh
        if (!authState.needsTokenRefresh || userProfileProvider.isGuestUser) {

            // Guests never refresh, even when their token has expired.
            return@withContext authState.accessToken.orEmpty()
        }

        val refreshedResponse = try {

            // The built request only seeds the TokenResponse; the body actually sent holds
            // t1RefreshToken.
            refreshTokenRequestRaw(authState.createTokenRefreshRequest())

        } catch (e: Exception) {
            null
        }?.also { tokenResponse ->

            updateAuthState(tokenResponse)
        }

        // If the refresh fails, the old, possibly expired token is returned.
        refreshedResponse?.accessToken ?: authState.accessToken.orEmpty()
    }

    val t1RefreshToken: String
        get() = authState.refreshToken.orEmpty()

    suspend fun signOutT1() {
        withContext(dispatcherProvider.io()) {

            try {

                // A blank token skips the server logout, but the local state is still cleared.
                getT1AccessToken().takeIf { it.isNotBlank() }?.also {

                    topsT1PassportService.signOutT1(
                        BackendUrl.base() + "logout",
                        "Bearer $it"
                    )
                }

                // This is reached only when no exception is thrown; otherwise the stored state
                // stays and the error is only logged.
                preferenceProvider.setT1AuthState(null)
                authState = AuthState(authServiceConfiguration)
            } catch (e: Exception) {

                Timber.e(e)
            }
        }
    }

    fun startLoginT1(
        activity: Activity,
        requestCode: Int
    ) {
        // The result reaches the activity's onActivityResult under requestCode; that intent is
        // what exchangeToken expects.
        activity.startActivityForResult(
            authorizationService.run {
                getAuthorizationRequestIntent(authorizationRequest)
            },
            requestCode
        )
    }

    fun topsT1PassportAuth(
        mdcToken: String,
        authToken: TopsT1PassportDataRequest
    ): Single<Boolean> = topsT1PassportService.auth(
        AuthRequest(authToken),
        buildAuthHeaders(mdcToken)
    )

    fun topsT1PassportUnlinkAccount(): Completable = topsT1PassportService.unlink(
        buildAuthHeaders(null)
    )

    /**
     * Posts with the MDC token from remote config and builds a TokenResponse from the JSON body; a
     * null body or invalid JSON throws, and the callers catch it.
     */
    private suspend fun exchangeTokenRequestRaw(
        tokenRequest: TokenRequest
    ): TokenResponse {
        return topsT1PassportService.exchangeToken(
            tokenEndpointUrl,
            remoteConfigProvider.getT1MdcToken(),
            T1AuthTokenRequest.fromTokenRequest(tokenRequest)
        ).run {
            JSONObject(this!!.string())
        }.run {
            TokenResponse.Builder(tokenRequest).fromResponseJson(this).build()
        }
    }

    /**
     * Sends the user's bearer token and the stored refresh token; it throws the same way as the
     * exchange.
     */
    private suspend fun refreshTokenRequestRaw(
        tokenRequest: TokenRequest
    ): TokenResponse {
        return topsT1PassportService.refreshToken(
            "$tokenEndpointUrl/refresh",
            buildAuthHeaders(null),
            T1AuthRefreshTokenRequest(t1RefreshToken)
        ).run {
            JSONObject(this!!.string())
        }.run {
            TokenResponse.Builder(tokenRequest).fromResponseJson(this).build()
        }
    }
}
