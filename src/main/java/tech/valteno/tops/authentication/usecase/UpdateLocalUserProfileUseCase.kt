package tech.valteno.tops.authentication.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.tops.authentication.model.TopsCustomer
import tech.valteno.tops.base.provider.UserProfileProvider

/**
 * Keeps the given customer as the signed-in profile on this device and hands it on.
 */
class UpdateLocalUserProfileUseCase @Inject constructor(
    private val userProfileProvider: UserProfileProvider
) {
    fun execute(topsCustomer: TopsCustomer): Single<TopsCustomer> = Single.fromCallable {
        userProfileProvider.updateUserProfile(topsCustomer)
        topsCustomer
    }
}
