/*
 * Sends an identity check built from a request ID and citizen ID, returning the service's Single
 * unchanged.
 */
package tech.valteno.t1p_sdk.recovery_combination_wrong.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.t1p_sdk.base.provider.T1PServiceProvider
import tech.valteno.t1p_sdk.recovery_combination_wrong.model.identify.request.IdentityRequest
import tech.valteno.t1p_sdk.recovery_combination_wrong.model.identify.response.Identity

/**
 * Proves the identity of the account being recovered with a citizen ID.
 */
class IdentityCitizenIdUseCase @Inject constructor(
    private val serviceProvider: T1PServiceProvider
) {
    /**
     * passport is null for this check; requestId goes into requestID and citizenId into citizenID
     * as given, with no validation here.
     */
    fun execute(requestId: String, citizenId: String): Single<Identity> =
        serviceProvider.identity(IdentityRequest(requestID = requestId, citizenID = citizenId, passport = null))
}
