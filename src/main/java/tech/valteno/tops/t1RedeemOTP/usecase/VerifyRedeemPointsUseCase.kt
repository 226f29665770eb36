/*
 * Builds a VerifyRedeemPointsRequest from a verification id and a value and sends it through the
 * user cart service. The resulting Single is returned untouched, so threading, subscription and
 * error handling are left to the caller.
 */
package tech.valteno.tops.t1RedeemOTP.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.mmonetworking.model.T1RedeemPointsVerification
import tech.valteno.mmonetworking.model.request.VerifyRedeemPointsRequest
import tech.valteno.tops.base.provider.UserCartServiceProvider

class VerifyRedeemPointsUseCase @Inject constructor(
    private val userCartService: UserCartServiceProvider
) {

    fun execute(
        verificationId: String,
        value: String
    ): Single<T1RedeemPointsVerification> =
        userCartService.verifyRedeemPoints(
            VerifyRedeemPointsRequest(
                verificationId = verificationId,
                value = value
            )
        )

}
