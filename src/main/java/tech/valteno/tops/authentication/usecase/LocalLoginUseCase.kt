/*
 * Chains the sign-in steps into one Single that emits the login result only after the profile is
 * stored and the consent load completes.
 */
package tech.valteno.tops.authentication.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.tops.authentication.model.LocalLoginResult
import tech.valteno.tops.base.provider.APIErrorProvider
import tech.valteno.tops.base.provider.UserServiceProvider
import tech.valteno.tops.launcher.usecase.LoadConsentUseCase

/**
 * Email and password sign-in: exchanges the credentials for a user token, loads and stores the
 * profile, then reloads the consent. A failed sign-in is mapped as in AutoLoginUseCase.
 */
class LocalLoginUseCase @Inject constructor(
    private val loadConsentUseCase: LoadConsentUseCase,
    private val updateUserProfileUseCase: UpdateUserProfileUseCase,
    private val userServiceProvider: UserServiceProvider,
    private val apiErrorProvider: APIErrorProvider
) {
    /**
     * toSingleDefault re-emits the login result once the consent Completable finishes, so a
     * consent failure fails the whole sign-in.
     */
    fun execute(email: String, password: String): Single<LocalLoginResult> =
        userServiceProvider.login(email, password)
            .flatMap { userToken -> updateUserProfileUseCase.execute(userToken) }
            .flatMap { loadConsentUseCase.execute().toSingleDefault(it) }
            .onErrorResumeNext { throwable ->
                with(apiErrorProvider) {
                    // Errors from every step land here. An invalid login becomes a fixed message,
                    // an unauthorized one carries the converted error text, and anything else is
                    // passed on unchanged.
                    convert(throwable).run {
                        when {
                            isInvalidLogin() -> Single.error(Throwable("You did not sign in correctly or your account is temporarily disabled\\."))
                            isUnauthorizedLogin() -> Single.error(Throwable(error))
                            else -> Single.error(throwable)
                        }
                    }
                }
            }
}
