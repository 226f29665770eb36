/*
 * Exposes account closing as a use case by delegating straight to the user service provider.
 */
package tech.valteno.tops.account.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.mmonetworking.model.CloseAccountResponse
import tech.valteno.tops.base.provider.UserServiceProvider

class CloseAccountUseCase @Inject constructor(
    private val userServiceProvider: UserServiceProvider
){

    /**
     * No mapping or error handling is added here.
     */
    fun execute(): Single<CloseAccountResponse> {
        return userServiceProvider.closeAccount()
    }

}
