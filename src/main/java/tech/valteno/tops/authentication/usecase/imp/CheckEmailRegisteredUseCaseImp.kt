/*
 * Asks the profile GraphQL service whether an email is already registered, and returns its answer
 * as a Single.
 */
package tech.valteno.tops.authentication.usecase.imp

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.falconnetworking.model.CoreCheckEmailRegistered
import tech.valteno.mmonetworking.provider.MMONetworkingProvider
import tech.valteno.tops.authentication.usecase.CheckEmailRegisteredUseCase

class CheckEmailRegisteredUseCaseImp @Inject constructor(private val mmoNetworkingProvider: MMONetworkingProvider): CheckEmailRegisteredUseCase {

    override fun execute(email: String): Single<CoreCheckEmailRegistered> {
        // singleOrError fails the Single if the service stream ends without a value or emits more
        // than one.
        return mmoNetworkingProvider.graphQLProfileService.checkEmailRegistered(email).singleOrError()
    }

}
