/*
 * Refreshes the store pickup info only for users who are not guests, and discards the returned
 * value. For guests it returns an already completed Completable, so no request is made.
 */
package tech.valteno.tops.worker.usecase

import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.base.provider.store.StorePickupInfoStoreProvider

class UpdateStoreViewCacheUseCase @Inject constructor(
  private val storePickupInfoStoreProvider: StorePickupInfoStoreProvider,
  private val userProfileProvider: UserProfileProvider,
) {
  fun execute(): Completable = if (!userProfileProvider.isGuestUser) {
    storePickupInfoStoreProvider.freshStoreSingle().ignoreElement()
  } else {
    Completable.complete()
  }
}
