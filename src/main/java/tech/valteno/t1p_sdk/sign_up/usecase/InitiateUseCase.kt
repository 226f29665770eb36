/*
 * Sends a registration initiate request to the service and returns its reply.
 */
package tech.valteno.t1p_sdk.sign_up.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.t1p_sdk.base.provider.T1PServiceProvider
import tech.valteno.t1p_sdk.sign_up.model.initiate.request.RegistrationInitiateOnRequest
import tech.valteno.t1p_sdk.sign_up.model.initiate.request.RegistrationInitiateRequest
import tech.valteno.t1p_sdk.sign_up.model.initiate.response.RegistrationInitiate

/**
 * Starts a registration for a mobile number or email.
 */
class InitiateUseCase @Inject constructor(
    private val serviceProvider: T1PServiceProvider
) {
    /**
     * country and value make up the on part, and type is sent beside them; nothing is mapped or
     * scheduled here, so errors and threads are left to the caller.
     */
    fun execute(type: String, country: String, value: String): Single<RegistrationInitiate> =
        serviceProvider.registrationInitiate(RegistrationInitiateRequest(RegistrationInitiateOnRequest(country, value), type))
}
