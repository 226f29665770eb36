/*
 * Asks the user service to handle a forgotten password for an email. When the converted APIError
 * reports a reset delay, the error is replaced with a fixed message key so callers can tell
 * repeated requests from other failures; any other error passes through unchanged.
 */
package tech.valteno.tops.authentication.usecase

import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject
import tech.valteno.tops.base.provider.APIErrorProvider
import tech.valteno.tops.base.provider.TopsUserServiceProvider

class ForgetPasswordUseCase @Inject constructor(
    private val topsUserServiceProvider: TopsUserServiceProvider, private val apiErrorProvider: APIErrorProvider
) {

    fun execute(email: String) : Completable {
        return topsUserServiceProvider.forgetPassword(email)
            .onErrorResumeNext {
                if (apiErrorProvider.convert(it).isForgetPasswordDelay()) {
                    Completable.error(
                        Throwable(
                            "too_many_password_reset_requests"
                        )
                    )
                } else {
                    Completable.error(it)
                }
            }
    }
}
