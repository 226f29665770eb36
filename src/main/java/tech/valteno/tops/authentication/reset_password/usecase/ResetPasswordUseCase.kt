/*
 * Wraps a password reset in a ResetPasswordRequest and hands it to the user service, returning
 * that service's Completable unchanged.
 */
package tech.valteno.tops.authentication.reset_password.usecase

import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject
import tech.valteno.mmonetworking.model.request.ResetPasswordRequest
import tech.valteno.tops.base.provider.UserServiceProvider

class ResetPasswordUseCase @Inject constructor(private val userServiceProvider: UserServiceProvider) {

    fun execute(
        email: String,
        newPassword: String,
        resetPasswordToken: String
    ) : Completable {
        // The request takes password, token and email in that order, which differs from this
        // method's parameters, so reordering here would send the wrong fields.
        return ResetPasswordRequest(newPassword, resetPasswordToken, email).let {
            userServiceProvider.resetPassword(it)
        }
    }
}
