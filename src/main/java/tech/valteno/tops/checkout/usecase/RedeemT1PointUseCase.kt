package tech.valteno.tops.checkout.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.mmonetworking.model.request.RedeemPointsRequest
import tech.valteno.tops.base.provider.UserCartServiceProvider
import tech.valteno.tops.base.provider.UserProfileProvider

/**
 * Use case to apply t1 loyalty points to order.
 */
class RedeemT1PointUseCase @Inject constructor(
    private val userCartServiceProvider: UserCartServiceProvider,
    private val userProfileProvider: UserProfileProvider
) {
    /**
     * Applies t1 points.
     *
     * @param points the points to be applied
     */
    fun execute(points: Int): Single<Boolean> {
        val redeemPointsRequest = RedeemPointsRequest(points)
        return userCartServiceProvider.redeemT1Points(redeemPointsRequest)
            .doOnSuccess { result ->
                if (result) {
                    // pointsUsed changes only when the server returns true. A false result or an
                    // error keeps the earlier value.
                    userProfileProvider.pointsUsed = points
                }
            }
    }
}
