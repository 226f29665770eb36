/*
 * Replaces the mobile number for a recovery request with a single updateMobile call on the service
 * provider.
 */
package tech.valteno.t1p_sdk.recovery_update_mobile.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.t1p_sdk.base.provider.T1PServiceProvider
import tech.valteno.t1p_sdk.recovery_update_mobile.model.updatemobile.request.UpdateMobileRequest
import tech.valteno.t1p_sdk.recovery_update_mobile.model.updatemobile.response.UpdateMobile

/**
 * Replaces the account's mobile number during recovery.
 */
class UpdateMobileUseCase @Inject constructor(
    private val serviceProvider: T1PServiceProvider
) {
    /**
     * The mobile comes first and the country second, mapping to updateMobile and
     * updateMobileCountry. Both are strings, so swapping them still compiles.
     */
    fun execute(requestId: String, mobile: String, country: String): Single<UpdateMobile> =
        serviceProvider.updateMobile(UpdateMobileRequest(requestID = requestId, updateMobile = mobile, updateMobileCountry = country))
}
