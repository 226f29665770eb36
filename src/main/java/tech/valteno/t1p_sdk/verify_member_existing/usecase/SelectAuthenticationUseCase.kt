/*
 * Wraps the request id and the chosen authentication type in a SelectAuthenRequest and returns the
 * service provider's Single unchanged, leaving threading and error handling to whoever subscribes.
 */
package tech.valteno.t1p_sdk.verify_member_existing.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.t1p_sdk.base.provider.T1PServiceProvider
import tech.valteno.t1p_sdk.verify_member_existing.model.select_authen.request.SelectAuthenRequest
import tech.valteno.t1p_sdk.verify_member_existing.model.select_authen.response.SelectAuthen

/**
 * Chooses how an existing member proves the account is theirs.
 */
class SelectAuthenticationUseCase @Inject constructor(
    private val t1pServiceProvider: T1PServiceProvider
) {
    /**
     * Both strings are passed through as given; nothing here checks for empty values.
     */
    fun execute(requestId: String, authenType: String): Single<SelectAuthen> =
        t1pServiceProvider.selectAuthentication(SelectAuthenRequest(requestID = requestId, authenType = authenType))
}
