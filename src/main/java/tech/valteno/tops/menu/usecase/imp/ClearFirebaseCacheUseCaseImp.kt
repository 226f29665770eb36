/*
 * Implements the cache-clearing contract by resetting Firebase Remote Config on the injected
 * dispatcher. The call therefore leaves the caller's context, and the coroutine suspends while it
 * runs.
 */
package tech.valteno.tops.menu.usecase.imp

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import tech.valteno.tops.menu.usecase.ClearFirebaseCacheUseCase

class ClearFirebaseCacheUseCaseImp(
    private val dispatcher: CoroutineDispatcher,
    private val firebaseRemoteConfig: FirebaseRemoteConfig
) : ClearFirebaseCacheUseCase {

    override suspend fun execute() {
        withContext(dispatcher) {
            firebaseRemoteConfig.reset()
        }
    }
}
