/*
 * Hands a sign-in token to coroutines waiting for it, with one CompletableDeferred per provider: a
 * setter completes it, and the matching getter suspends until then.
 */
package tech.valteno.tops.presentation.login.viewmodel

import javax.inject.Inject
import kotlinx.coroutines.CompletableDeferred
import tech.valteno.tops.base.BaseViewModel

class SocialLoginViewModel @Inject constructor(): BaseViewModel() {

    private var googleTokenDeferred: CompletableDeferred<String> = CompletableDeferred()
    private var facebookTokenDeferred: CompletableDeferred<String> = CompletableDeferred()
    private var theOneTokenDeferred: CompletableDeferred<String> = CompletableDeferred()

    fun setGoogleToken(token: String){
        // complete is ignored once the deferred holds a value, so a second token stays unseen
        // until clearDeferred runs.
        googleTokenDeferred.complete(token)
    }

    fun setFacebookToken(token: String){
        facebookTokenDeferred.complete(token)
    }

    fun setTheOneToken(token: String){
        theOneTokenDeferred.complete(token)
    }

    suspend fun getGoogleToken(): String {
        return googleTokenDeferred.await()
    }

    suspend fun getFacebookToken(): String {
        return facebookTokenDeferred.await()
    }

    suspend fun getTheOneToken(): String {
        return theOneTokenDeferred.await()
    }

    fun clearDeferred(){
        // Only completed deferreds are replaced, so a coroutine already suspended in a getter
        // keeps waiting on the same instance and receives the next token set.
        if(googleTokenDeferred.isCompleted){
            googleTokenDeferred = CompletableDeferred()
        }
        if(facebookTokenDeferred.isCompleted){
            facebookTokenDeferred = CompletableDeferred()
        }
        if(theOneTokenDeferred.isCompleted){
            theOneTokenDeferred = CompletableDeferred()
        }
    }
}
