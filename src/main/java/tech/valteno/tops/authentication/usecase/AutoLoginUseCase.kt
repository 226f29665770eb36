/*
 * Signs in with a temporary token, then passes the returned user token to the profile update use
 * case, so the Single emits the LocalLoginResult that use case produces. A failure in either step
 * is converted to an APIError and may be replaced with a clearer message.
 */
package tech.valteno.tops.authentication.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.tops.authentication.model.LocalLoginResult
import tech.valteno.tops.base.provider.APIErrorProvider
import tech.valteno.tops.base.provider.TopsUserServiceProvider

class AutoLoginUseCase @Inject constructor(
    private val topsUserServiceProvider: TopsUserServiceProvider,
    private val updateUserProfileUseCase: UpdateUserProfileUseCase,
    private val apiErrorProvider: APIErrorProvider
) {

    fun execute(tempToken: String) : Single<LocalLoginResult> {
        return topsUserServiceProvider.login(tempToken)
            .flatMap { userToken ->
                updateUserProfileUseCase.execute(userToken)
            }
            .onErrorResumeNext { throwable ->
                with(apiErrorProvider) {
                    // An invalid login becomes a fixed message, an unauthorized login becomes an
                    // error carrying the APIError's error text, and any other failure is passed on
                    // with the original throwable.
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
}
