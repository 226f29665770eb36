/*
 * Checks an email address by passing it straight to the user service provider, which supplies the
 * Boolean result as a Single.
 */
package tech.valteno.tops.authentication.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.tops.base.provider.TopsUserServiceProvider

class CheckEmailUseCase @Inject constructor(private val userServiceProvider: TopsUserServiceProvider) {
    fun execute(email: String): Single<Boolean> {
        return userServiceProvider.checkEmail(email)
    }
}
