/*
 * Turns the callback-based Facebook login into a Single that emits a SocialLoginRequest. On
 * subscription, execute starts the login from the fragment with the read permissions and registers
 * a callback on the login manager through the callback manager. The callback drives the emitter:
 * success sends the access token with the provider name, and cancel or a failure ends it with an
 * error. A permission failure on a still-valid session instead logs out and retries the login,
 * leaving the Single waiting.
 */
package tech.valteno.tops.authentication.usecase

import androidx.fragment.app.Fragment
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookAuthorizationException
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import javax.inject.Inject
import tech.valteno.falconnetworking.model.request.CoreBrowserData
import tech.valteno.mmonetworking.model.request.SocialLoginRequest

class FacebookLoginUseCase @Inject constructor(
    private val fragment: Fragment,
    private val loginManager: LoginManager,
    private val callbackManager: CallbackManager
) {

    private fun registerLoginCallback(
        fluc: FacebookLoginUseCase,
        single: SingleEmitter<SocialLoginRequest>
    ) {
        fluc.loginManager.registerCallback(
            fluc.callbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onCancel() {
                    // Every branch checks isDisposed first, so nothing is emitted after the
                    // subscriber has gone.
                    if (!single.isDisposed) {
                        single.onError(Throwable(ERROR_CANCELED))
                    }
                }

                override fun onError(error: FacebookException) {
                    try {
                        val accessToken = AccessToken.getCurrentAccessToken()
                        // A FacebookAuthorizationException while a current, unexpired token exists
                        // is treated as a permission problem: the session is logged out and the
                        // login restarted, and the emitter stays open for the retry's callback.
                        val isInvalidPermission =
                            error is FacebookAuthorizationException && accessToken != null && !accessToken.isExpired

                        if (isInvalidPermission) {
                            fluc.loginManager.logOut()
                            fluc.loginManager.logInWithReadPermissions(fluc.fragment, fluc.permissions)
                        } else {
                            if (!single.isDisposed) {
                                single.onError(error)
                            }
                        }

                    } catch (exception: Exception) {
                       if (!single.isDisposed) {
                           single.onError(error)
                       }
                    }
                }

                override fun onSuccess(result: LoginResult) {
                    if (!single.isDisposed) {
                        single.onSuccess(
                            SocialLoginRequest(
                                result.accessToken.token,
                                PROVIDER,
                                CoreBrowserData()
                            )
                        )
                    }
                }
            }
        )
    }

    /**
     * Read permissions requested on every login start, including the retry in onError.
     */
    private val permissions = listOf("public_profile", "email")

    fun execute() : Single<SocialLoginRequest> {
        // create signals onSubscribe before running its body, so doOnSubscribe starts the login
        // before registerLoginCallback attaches the callback.
        return Single.create<SocialLoginRequest> { registerLoginCallback(this, it) }
            .doOnSubscribe { loginManager.logInWithReadPermissions(fragment, permissions) }
    }

    /**
     * ERROR_CANCELED is the message sent when the user cancels, and PROVIDER is the provider name
     * put into each request.
     */
    companion object {
        const val ERROR_RESULT_EMPTY = "error_login_result_empty"
        const val PROVIDER = "facebook"
        const val ERROR_CANCELED = "error_canceled"
        const val ERROR_UNKNOWN = "error_unknown"
    }
}
