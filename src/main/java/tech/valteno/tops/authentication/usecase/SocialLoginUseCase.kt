/*
 * Chains the Facebook login, the token exchange and the profile load into one Single that emits
 * the login result; unlike email sign-in, no consent reload follows.
 */
package tech.valteno.tops.authentication.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.tops.authentication.model.LocalLoginResult
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.provider.APIErrorProvider

/**
 * Facebook sign-in: runs the Facebook login, exchanges its token for a user token, then loads and
 * stores the profile. A failed sign-in is mapped as in AutoLoginUseCase.
 */
class SocialLoginUseCase @Inject constructor(
    private val processSocialLoginUseCase: ProcessSocialLoginUseCase,
    private val updateUserProfileUseCase: UpdateUserProfileUseCase,
    private val facebookLoginUseCase: FacebookLoginUseCase,
    private val apiErrorProvider: APIErrorProvider,
    private val schedulersFacade: SchedulersFacade
) {
    /**
     * observeOn moves the token exchange and every later step onto the io scheduler, whatever
     * thread the Facebook login emits on. A failure at any step skips the steps after it.
     */
    fun execute(): Single<LocalLoginResult> =
        facebookLoginUseCase.execute()
            .observeOn(schedulersFacade.io)
            .flatMap { processSocialLoginUseCase.execute(it) }
            .flatMap { userToken -> updateUserProfileUseCase.execute(userToken) }
            .onErrorResumeNext { throwable ->
                with(apiErrorProvider) {
                    // Errors map as in email sign-in: a fixed message for an invalid login, the
                    // converted error text for an unauthorized one, and the original error
                    // otherwise.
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
