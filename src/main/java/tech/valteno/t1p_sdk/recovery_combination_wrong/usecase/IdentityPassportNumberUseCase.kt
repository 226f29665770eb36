/*
 * Wraps one identity call on T1PServiceProvider in a Single, with no retry, mapping or error
 * handling of its own.
 */
package tech.valteno.t1p_sdk.recovery_combination_wrong.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.t1p_sdk.base.provider.T1PServiceProvider
import tech.valteno.t1p_sdk.recovery_combination_wrong.model.identify.request.IdentityPassportRequest
import tech.valteno.t1p_sdk.recovery_combination_wrong.model.identify.request.IdentityRequest
import tech.valteno.t1p_sdk.recovery_combination_wrong.model.identify.response.Identity

/**
 * Proves the identity of the account being recovered with a passport.
 */
class IdentityPassportNumberUseCase @Inject constructor(
    private val serviceProvider: T1PServiceProvider
) {
    /**
     * Fills only the passport part of IdentityRequest and leaves citizenID null. nationality
     * becomes the passport's countryCode and passport becomes its id.
     */
    fun execute(requestId: String, passport: String, nationality: String): Single<Identity> =
        serviceProvider.identity(IdentityRequest(requestID = requestId, citizenID = null, passport = IdentityPassportRequest(countryCode = nationality, id = passport)))
}
