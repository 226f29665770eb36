/*
 * Callback-based contract for a Facebook sign-in started from a Fragment, with login results and
 * profile data delivered through lambdas rather than return values, plus logout.
 */
package tech.valteno.tops.presentation.login.manager

import androidx.fragment.app.Fragment
import tech.valteno.tops.presentation.login.manager.imp.FacebookLoginConfig
import tech.valteno.tops.presentation.login.model.SocialUserProfile

interface FacebookManager {

    fun signInWithFacebook(fragment: Fragment)

    fun registerFacebookCallback(facebookConfig: (FacebookLoginConfig) -> Unit)

    fun logOut()

    fun getUserProfile(action: (userProfile: SocialUserProfile) -> Unit)

}
