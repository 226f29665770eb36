/*
 * Logs a user in with a T1 token. It sends the token, device details and location details to the
 * profile service, and turns any service failure into a plain Throwable carrying the message from
 * APIErrorProvider. For a ValidCustomer response it runs the user profile update with the returned
 * MDC token before passing the response on. Other response kinds skip the update.
 */
package tech.valteno.tops.authentication.usecase.imp

import android.os.Build
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.falconnetworking.model.request.CoreBrowserData
import tech.valteno.mmonetworking.model.response.ValidateT1AccountResponse
import tech.valteno.mmonetworking.provider.MMONetworkingProvider
import tech.valteno.tops.authentication.usecase.LoginT1UseCase
import tech.valteno.tops.authentication.usecase.UpdateUserProfileUseCase
import tech.valteno.tops.base.provider.APIErrorProvider

class LoginT1UseCaseImp @Inject constructor(
    private val mmoNetworkingProvider: MMONetworkingProvider,
    private val updateUserProfileUseCase: UpdateUserProfileUseCase,
    private val apiErrorProvider: APIErrorProvider
) : LoginT1UseCase {
    override fun execute(
        t1Token: String,
        dateTime: String,
        latitude: String,
        longitude: String,
        region: String
    ): Single<ValidateT1AccountResponse> {
        // The browser field is the device model, and agent and business name are fixed. Date,
        // coordinates and region are sent exactly as the caller's strings.
        return mmoNetworkingProvider.graphQLProfileService
            .loginT1Passport(
                t1Token,
                CoreBrowserData(
                    browser = Build.MODEL,
                    agent = "Android",
                    buName = "Tops App",
                    datetime = dateTime,
                    latitude = latitude,
                    longitude = longitude,
                    region = region
                )
            )
            .onErrorResumeNext { error ->
                Single.error(
                    Throwable(
                        apiErrorProvider.convert(error).error
                    )
                )
            }
            .flatMap { response ->
                when (response) {
                    is ValidateT1AccountResponse.ValidCustomer -> {
                        // The update's own result is dropped by map, so callers still get the
                        // ValidCustomer response. An update failure fails the login as is, because
                        // the error conversion runs earlier in the chain.
                        updateUserProfileUseCase
                            .execute(response.mdcToken)
                            .map { response }
                    }
                    else -> Single.just(response)
                }
            }
    }
}
