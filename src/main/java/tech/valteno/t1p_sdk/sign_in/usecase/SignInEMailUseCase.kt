/*
 * Builds an authen-info request for an email address and converts any failure before it reaches
 * the caller.
 */
package tech.valteno.t1p_sdk.sign_in.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.t1p_sdk.base.extension.toErrorCodeException
import tech.valteno.t1p_sdk.base.provider.T1PServiceProvider
import tech.valteno.t1p_sdk.base.provider.UniqueValueProvider
import tech.valteno.t1p_sdk.sign_in.model.autheninfo.request.AuthenticationAuthenInfoRequest
import tech.valteno.t1p_sdk.sign_in.model.autheninfo.request.AuthenticationUsernameRequest
import tech.valteno.t1p_sdk.sign_in.model.autheninfo.response.AuthenticationAuthenInfo

/**
 * Asks how the account with this email can sign in. A failure carries the service's error code as its message.
 */
class SignInEMailUseCase @Inject constructor(
    private val uniqueValueProvider: UniqueValueProvider,
    private val t1pServiceProvider: T1PServiceProvider
) {
    /**
     * The email becomes the username value, with an empty string for the country and this device's
     * id from the provider; every upstream error is replaced by the result of
     * toErrorCodeException, and no scheduler is set here, so the caller chooses the threads.
     */
    fun execute(email: String): Single<AuthenticationAuthenInfo> =
        t1pServiceProvider.authenInfo(AuthenticationAuthenInfoRequest(AuthenticationUsernameRequest("", email), uniqueValueProvider.getDeviceId()))
            .onErrorResumeNext { Single.error(it.toErrorCodeException()) }
}
