package tech.valteno.t1p_sdk.base.usecase

import java.util.concurrent.Callable
import tech.valteno.t1p_sdk.base.model.redemption_select_verify.request.RedemptionSelectVerifyRequest
import tech.valteno.t1p_sdk.base.model.redemption_verify.request.request.RedemptionVerifyRequest

/**
 * Chooses how a redemption is confirmed ("pin", "password" or "otp").
 */
class RedemptionSelectVerifyRequestCallable(
    private val selected: String,
    private val requestID: String
) : Callable<RedemptionSelectVerifyRequest> {
    override fun call() = RedemptionSelectVerifyRequest(selected, requestID)
}

/**
 * Confirms a redemption with the PIN, password or code the member entered.
 */
class RedemptionVerifyRequestCallable(
    private val value: String,
    private val requestID: String
) : Callable<RedemptionVerifyRequest> {
    override fun call() = RedemptionVerifyRequest(value, requestID)
}
