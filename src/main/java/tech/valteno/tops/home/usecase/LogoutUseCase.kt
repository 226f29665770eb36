/*
 * Runs logout cleanup as one sequential chain. It clears the stored guest cart id by setting it to
 * an empty string, then updates app shortcuts, clears the Firebase app index and ends the Facebook
 * login. The String emitted by the first step passes unchanged through every later step to the
 * subscriber.
 */
package tech.valteno.tops.home.usecase

import com.facebook.AccessToken
import com.facebook.login.LoginManager
import com.google.firebase.appindexing.FirebaseAppIndex
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import tech.valteno.tops.authentication.usecase.UpdateAppShortcutUseCase
import tech.valteno.tops.launcher.usecase.UpdateLocalGuestCartIdUseCase
import javax.inject.Inject

class LogoutUseCase @Inject constructor(
    private val updateLocalGuestCartIdUseCase: UpdateLocalGuestCartIdUseCase,
    private val updateAppShortcutUseCase: UpdateAppShortcutUseCase,
    private val loginManager: LoginManager,
    private val firebaseAppIndex: FirebaseAppIndex
) {
    fun execute(): Single<String> {
        // Each step starts only after the previous one succeeds; an error at any step skips the
        // remaining steps.
        return updateLocalGuestCartIdUseCase.execute("")
            .flatMap { updateAppShortcutUseCase.execute().toSingleDefault(it) }
            .flatMap {
                Completable.fromAction {
                    firebaseAppIndex.removeAll()
                }.toSingleDefault(it)
            }
            .flatMap {
                Completable.fromAction {
                    val currentAccessToken = AccessToken.getCurrentAccessToken()
                    if (currentAccessToken != null && !currentAccessToken.isExpired) {
                        loginManager.logOut()
                    }
                }.toSingleDefault(it)
            }
    }
}
