/*
 * Sends the new PIN with the recovery request id in one createPin call and returns the provider's
 * Single.
 */
package tech.valteno.t1p_sdk.recovery_create_pin.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.t1p_sdk.base.model.recoverycreatepin.request.RecoveryCreatePinRequest
import tech.valteno.t1p_sdk.base.model.recoverycreatepin.response.RecoveryCreatePinResponse
import tech.valteno.t1p_sdk.base.provider.T1PServiceProvider

/**
 * Sets a new PIN at the end of recovery.
 */
class CreatePinUseCase @Inject constructor(
    private val serviceProvider: T1PServiceProvider
) {
    /**
     * The PIN string is passed on as given, with no length or format check made here.
     */
    fun execute(requestId: String, pin: String): Single<RecoveryCreatePinResponse> =
        serviceProvider.createPin(RecoveryCreatePinRequest(requestID = requestId, pin = pin))
}
