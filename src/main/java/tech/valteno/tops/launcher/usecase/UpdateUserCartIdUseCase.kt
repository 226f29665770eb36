/*
 * Syncs a signed-in user's cart id: it either creates a new cart or reuses the stored id, then in
 * parallel saves that id locally and refreshes the local user profile, passing the customer id and
 * cart id to the payment user profile. Guests complete at once with no work.
 */
package tech.valteno.tops.launcher.usecase

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.paymentnetworking.provider.PaymentUserProfileProvider
import tech.valteno.tops.authentication.usecase.UpdateLocalUserProfileUseCase
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.provider.UserCartServiceProvider
import tech.valteno.tops.base.provider.UserProfileProvider

class UpdateUserCartIdUseCase @Inject constructor(
    private val updateLocalUserProfileUseCase: UpdateLocalUserProfileUseCase,
    private val userCartServiceProvider: UserCartServiceProvider,
    private val userProfileProvider: UserProfileProvider,
    internal val paymentUserProfileProvider: PaymentUserProfileProvider,
    private val schedulersFacade: SchedulersFacade,
) {

    private fun saveUserCartId(cartId: String) {
        userProfileProvider.updateUserCartId(cartId)
    }

    /**
     * userCartId is read when execute is called, not at subscription, because Single.just takes an
     * already computed value; the merge fails if either branch fails.
     */
    fun execute(shouldCreateCart: Boolean = false): Completable {
        return if (userProfileProvider.isGuestUser)
            Completable.complete() else
            (if (shouldCreateCart) userCartServiceProvider.createCart() else
                Single.just(userProfileProvider.userCartId)
                    ).flatMapCompletable { cartId ->
                Completable.mergeArray(
                    Completable.fromAction { saveUserCartId(cartId) }
                        .subscribeOn(schedulersFacade.computation),
                    updateLocalUserProfileUseCase.execute(userProfileProvider.topsCustomer)
                        .map {
                            // This runs as a side effect inside map, and ignoreElement drops its
                            // result; only the profile's id and the chosen cart id are passed.
                            paymentUserProfileProvider.updatePaymentUser(
                                it.id.toString(), cartId
                            )
                        }.subscribeOn(schedulersFacade.computation)
                        .ignoreElement()
                        .subscribeOn(schedulersFacade.io)
                )
            }
    }
}
