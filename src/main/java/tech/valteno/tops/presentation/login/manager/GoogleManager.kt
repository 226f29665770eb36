/*
 * Google sign-in contract: launch the returned Intent, then pass its nullable result data to
 * googleSignInCallback.
 */
package tech.valteno.tops.presentation.login.manager

import android.content.Intent
import tech.valteno.tops.presentation.login.manager.imp.GoogleLoginConfig

interface GoogleManager {

    fun createGoogleSignInIntent(): Intent

    fun googleSignInCallback(
        data: Intent?,
        googleConfigBlock: (GoogleLoginConfig) -> Unit
    )

    fun signOut()
}
