/*
 * Saves a new guest cart id through UserProfileProvider and emits the same id, so the save can sit
 * inside a Single chain.
 */
package tech.valteno.tops.launcher.usecase

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.tops.base.provider.UserProfileProvider

class UpdateLocalGuestCartIdUseCase @Inject constructor(
    private val userProfileProvider: UserProfileProvider
) {

    private fun saveGuestCartId(newGuestCartId: String) {
        userProfileProvider.updateGuestInfo(newGuestCartId)
    }

    /**
     * Nothing is saved until subscription, and each subscription saves again.
     */
    fun execute(newGuestCartId: String): Single<String> =
        Completable.fromAction { saveGuestCartId(newGuestCartId) }
            .toSingleDefault(newGuestCartId)
}
