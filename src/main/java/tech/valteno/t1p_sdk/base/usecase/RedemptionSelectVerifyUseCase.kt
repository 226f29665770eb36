/*
 * Checks a redemption selection with the member service. The request is built by a callable when
 * the Single is subscribed, then flatMap hands it to the provider's Single. Errors from either
 * step pass through unchanged.
 */
package tech.valteno.t1p_sdk.base.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.t1p_sdk.base.model.redemption_select_verify.response.RedemptionSelectVerifyResponse
import tech.valteno.t1p_sdk.base.provider.T1PMemberServiceProvider

class RedemptionSelectVerifyUseCase @Inject constructor(
    private val t1PMemberServiceProvider: T1PMemberServiceProvider
) {
    fun execute(
        requestID: String,
        selected: String
    ): Single<RedemptionSelectVerifyResponse> {
        // The callable takes selected first and requestID second, the reverse of execute's
        // parameter order.
        return Single.fromCallable(
                RedemptionSelectVerifyRequestCallable(
                    selected,
                    requestID
                )
            )
            .flatMap {
                t1PMemberServiceProvider.redemptionSelectVerify(it)
            }
    }
}
