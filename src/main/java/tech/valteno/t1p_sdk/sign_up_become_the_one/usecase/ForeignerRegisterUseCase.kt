/*
 * Turns the caller's registration fields, including passport number and nationality, into a
 * request and sends it through the service provider's register call. The result comes back as one
 * RxJava Single. Nothing runs until a subscriber arrives: fromCallable then builds the request,
 * and flatMap passes it on to register.
 */
package tech.valteno.t1p_sdk.sign_up_become_the_one.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.t1p_sdk.base.provider.T1PServiceProvider
import tech.valteno.t1p_sdk.sign_up_become_the_one.model.register.response.RegisterResponse

class ForeignerRegisterUseCase @Inject constructor(
    private val t1pServiceProvider: T1PServiceProvider
) {
    fun execute(
        requestId: String,
        language: String,
        countryCode: String,
        passportNo: String,
        nationality: String,
        firstName: String,
        lastName: String,
        dateOfBirth: String,
        mobile: String,
        mobileCountry: String,
        email: String,
        pin: String,
        consentFlag: Boolean,
        consentVersion: String,
        deviceID: String
    ): Single<RegisterResponse> {
        // The callable takes its arguments by position, in an order unlike execute's (names first,
        // countryCode after mobileCountry, language last). Since nearly all are strings, a
        // misordered edit still compiles, so keep this list in step with the callable.
        return Single.fromCallable(
            ForeignerRegisterRequestCallable(
                firstName,
                lastName,
                requestId,
                passportNo,
                nationality,
                dateOfBirth,
                mobile,
                mobileCountry,
                countryCode,
                email,
                pin,
                consentFlag,
                consentVersion,
                deviceID,
                language
            )
        ).flatMap {
            // Runs only after the callable succeeds; if building the request throws, the Single
            // fails with that error and register is never called.
            t1pServiceProvider.register(
                it
            )
        }
    }

    companion object
}
