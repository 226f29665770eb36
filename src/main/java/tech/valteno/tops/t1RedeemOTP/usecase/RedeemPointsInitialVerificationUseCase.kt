/*
 * Wraps the given point count in a RedeemPointsVerificationRequest and passes it to the injected
 * UserCartServiceProvider, returning its Single of T1RedeemPointsVerification as is, with no
 * scheduling or error handling of its own.
 */
package tech.valteno.tops.t1RedeemOTP.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.mmonetworking.model.T1RedeemPointsVerification
import tech.valteno.mmonetworking.model.request.RedeemPointsVerificationRequest
import tech.valteno.tops.base.provider.UserCartServiceProvider

class RedeemPointsInitialVerificationUseCase @Inject constructor(
    private val userCartService: UserCartServiceProvider
) {

    fun execute(
        points: Int
    ): Single<T1RedeemPointsVerification> =
        userCartService.redeemPointsInitialVerification(
            RedeemPointsVerificationRequest(points = points)
        )

}
