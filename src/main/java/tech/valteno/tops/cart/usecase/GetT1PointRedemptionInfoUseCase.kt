/*
 * Loads the T1 point redemption info from the cart service and overwrites its pointsUsed with the
 * value held by the user profile provider.
 */
package tech.valteno.tops.cart.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.mmonetworking.model.T1PointRedemptionInfo
import tech.valteno.tops.base.provider.UserCartServiceProvider
import tech.valteno.tops.base.provider.UserProfileProvider

class GetT1PointRedemptionInfoUseCase @Inject constructor(
  private val userCartServiceProvider: UserCartServiceProvider,
  private val userProfileProvider: UserProfileProvider,
) {
  fun execute(): Single<T1PointRedemptionInfo> {
    return userCartServiceProvider.getT1PointRedemptionInfo().map {
      // pointsUsed is read when the response arrives, not at subscription, so any value set before
      // then is the one applied.
      it.copy(pointsUsed = userProfileProvider.pointsUsed)
    }
  }
}
