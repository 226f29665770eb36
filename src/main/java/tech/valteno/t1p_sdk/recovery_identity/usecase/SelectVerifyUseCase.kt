/*
 * Sends the chosen verification option for a recovery request through selectVerify and returns the
 * provider's Single.
 */
package tech.valteno.t1p_sdk.recovery_identity.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.t1p_sdk.base.provider.T1PServiceProvider
import tech.valteno.t1p_sdk.recovery_identity.model.selectverify.request.SelectVerifyRequest
import tech.valteno.t1p_sdk.recovery_identity.model.selectverify.response.SelectVerify

/**
 * Chooses how the recovering member proves who they are.
 */
class SelectVerifyUseCase @Inject constructor(
    private val serviceProvider: T1PServiceProvider
) {
    /**
     * selected is forwarded as a plain string, and its allowed values are not checked here.
     */
    fun execute(requestId: String, selected: String): Single<SelectVerify> =
        serviceProvider.selectVerify(SelectVerifyRequest(requestID = requestId, selected = selected))
}
