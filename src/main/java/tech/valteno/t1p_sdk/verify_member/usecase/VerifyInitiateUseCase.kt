package tech.valteno.t1p_sdk.verify_member.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.t1p_sdk.base.provider.T1PServiceProvider
import tech.valteno.t1p_sdk.verify_member.model.initiate.reponse.Initiate
import tech.valteno.t1p_sdk.verify_member.model.initiate.request.InitiateRequest

/**
 * Starts verifying a member signed in elsewhere; the answer says what is already known about them.
 */
class VerifyInitiateUseCase @Inject constructor(
    private val serviceProvider: T1PServiceProvider
) {
    fun execute(token: String, channel: String, redirectUri: String): Single<Initiate> =
        serviceProvider.verifyInitiate(InitiateRequest(token = token, channel = channel, redirectUri = redirectUri))
}
