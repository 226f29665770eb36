/*
 * Verifies a redemption value with the member service. A callable builds the request on
 * subscription and flatMap passes it to the provider; failures are not caught here.
 */
package tech.valteno.t1p_sdk.base.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.t1p_sdk.base.model.redemption_verify.response.RedemptionVerifyResponse
import tech.valteno.t1p_sdk.base.provider.T1PMemberServiceProvider

class RedemptionVerifyUseCase @Inject constructor(
    private val t1PMemberServiceProvider: T1PMemberServiceProvider
) {
    fun execute(requestID: String, value: String): Single<RedemptionVerifyResponse> {
        // Arguments go in as value, then requestID, the reverse of execute's order.
        return Single.fromCallable(
                RedemptionVerifyRequestCallable(
                    value,
                    requestID
                )
            )
            .flatMap {
                t1PMemberServiceProvider.redemptionVerify(it)
            }
    }
}
