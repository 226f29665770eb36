/*
 * Builds a Google sign-in client once from the application context, asking for an ID token for the
 * client id in resources and for the email. The caller launches the intent from
 * createGoogleSignInIntent and passes the returned Intent to googleSignInCallback. That method
 * turns the signed-in account into a GoogleLoginConfig, mapping null fields to empty strings.
 * signOut clears the client's session.
 */
package tech.valteno.tops.presentation.login.manager.imp

import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import javax.inject.Inject
import tech.valteno.tops.R
import tech.valteno.tops.di.qualifier.ApplicationContext
import tech.valteno.tops.presentation.login.manager.GoogleManager

class GoogleManagerImp @Inject constructor(
    @ApplicationContext private val context: Context,
) : GoogleManager {

    private val signInOptions: GoogleSignInOptions =
        GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(context.getString(R.string.google_client_id))
            .requestEmail()
            .build()

    /**
     * Property initializers run in declaration order, so signInOptions must stay above this line.
     */
    private val signInClient: GoogleSignInClient = GoogleSignIn.getClient(context, signInOptions)

    override fun createGoogleSignInIntent(): Intent = signInClient.signInIntent

    override fun googleSignInCallback(data: Intent?, googleConfigBlock: (GoogleLoginConfig) -> Unit) {
        val task = GoogleSignIn.getSignedInAccountFromIntent(data)

        try {
            // Throws ApiException when sign-in failed, which jumps to the catch. The returned
            // account is discarded, and the fields are read from the last signed-in account
            // instead.
            task.getResult(ApiException::class.java)
            val acc = GoogleSignIn.getLastSignedInAccount(context)
            // If no account is stored, googleConfigBlock is never called.
            if (acc != null) {
                val personDisplayName = acc.displayName
                val personIdToken = acc.idToken
                val personId = acc.id
                val personEmail = acc.email
                val personFamilyName = acc.familyName
                val personGivenName = acc.givenName
                val expired = acc.isExpired
                val config =  GoogleLoginConfig(
                    displayName = personDisplayName ?: "",
                    idToken =  personIdToken ?: "",
                    id =  personId ?: "",
                    email = personEmail ?: "",
                    familyName = personFamilyName ?: "",
                    givenName = personGivenName ?: "",
                    isExpired = expired
                )
                googleConfigBlock(config)

            }
        } catch (e: ApiException) {
            // On failure the caller receives a config with every field at its default.
            googleConfigBlock(GoogleLoginConfig())
        }
    }

    override fun signOut() {
        // Only success is observed, and a failed sign-out goes unreported.
        signInClient.signOut().addOnSuccessListener { onSignedOut() }
    }

    private fun onSignedOut() {
        println("Signed out successful")
    }
}
