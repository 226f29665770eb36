/*
 * Wraps the injected LoginManager and CallbackManager to start a Facebook login, pass the
 * resulting token to a caller, fetch the user's name and log out. The same CallbackManager is
 * given to both registerFacebookCallback and signInWithFacebook, which ties a started login to the
 * registered callback. For that reason the callback should be registered before login starts.
 * getUserProfile sends an asynchronous Graph "me" request with the current token. It hands the
 * parsed name to the action, or an empty profile if anything fails.
 */
package tech.valteno.tops.presentation.login.manager.imp

import androidx.fragment.app.Fragment
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject
import tech.valteno.tops.presentation.login.manager.FacebookManager
import tech.valteno.tops.presentation.login.model.SocialUserProfile
import timber.log.Timber

class FacebookManagerImp @Inject constructor(
    private val loginManager: LoginManager,
    private val callbackManager: CallbackManager
) : FacebookManager {

    private fun handleProfile(
        action: (profile: SocialUserProfile) -> Unit,
        jsonObject: JSONObject?,
        response: GraphResponse?
    ) {
        // The action is called exactly once on every path, with this default profile whenever the
        // name cannot be read.
        val profile = SocialUserProfile()
        if (jsonObject != null) {
            try {
                val fullName =
                    jsonObject.getString("name")
                // The last word becomes lastName and the rest firstName. For example, "Ana Maria
                // Silva" gives "Ana Maria" and "Silva". A one-word name such as "Ana" has no
                // space, so both parts become "Ana".
                val firstName = fullName.substringBeforeLast(" ")
                val lastName = fullName.substringAfterLast(" ")
                val userProfile = profile.copy(fullName = fullName, firstName = firstName, lastName = lastName)
                action(userProfile)
            } catch (ex: JSONException) {
                action(profile)
            } catch (ex: Exception) {
                action(profile)
            }
        } else {
            action(profile)
        }
    }

    /**
     * get user profile data.
     */
    override fun getUserProfile(action: (profile: SocialUserProfile) -> Unit) {
        val accessToken = AccessToken.getCurrentAccessToken()
        // Runs asynchronously, so this method returns before the action is called.
        GraphRequest.newMeRequest(
            accessToken
        ) { jsonObject, response -> handleProfile(action, jsonObject, response) }.executeAsync()
    }

    /**
     * login out from facebook.
     */
    override fun logOut() {
        loginManager.logOut()
    }

    override fun registerFacebookCallback(facebookConfig: (FacebookLoginConfig) -> Unit) {
        loginManager.registerCallback(callbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(result: LoginResult) {
                    // socialId is left empty. hasEmailPermission is true only if "email" is among
                    // the permissions granted in this login.
                    facebookConfig(
                        FacebookLoginConfig(
                            socialId = "",
                            token = result.accessToken.token,
                            hasEmailPermission = result.recentlyGrantedPermissions.contains(
                                "email"
                            )
                        )
                    )
                }

                // A cancelled login never calls facebookConfig.
                override fun onCancel() {}
                // Errors are only logged, and the caller is not notified.
                override fun onError(error: FacebookException) {
                    Timber.e(error)
                }
            })
    }

    override fun signInWithFacebook(fragment: Fragment) {
        // Clears any existing session so the login below starts from a logged-out state.
        if (AccessToken.getCurrentAccessToken() != null) {
            loginManager.logOut()
        }
        loginManager.logInWithReadPermissions(fragment, callbackManager, listOf("public_profile", "email"))
    }

    companion object
}
