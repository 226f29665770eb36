/*
 * Builds a registration request that adds a citizen ID and date of birth to the contact, PIN and
 * consent fields, and sends it through the service provider's register call. Construction is
 * deferred until subscription by fromCallable, and flatMap forwards the built request to register.
 */
package tech.valteno.t1p_sdk.sign_up_become_the_one.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.t1p_sdk.base.provider.T1PServiceProvider
import tech.valteno.t1p_sdk.sign_up_become_the_one.model.register.response.RegisterResponse

class ThaiRegisterUseCase @Inject constructor(
    private val t1pServiceProvider: T1PServiceProvider
) {
    fun execute(
        requestId: String,
        language: String,
        firstName: String,
        lastName: String,
        citizenId: String,
        dateOfBirth: String,
        mobile: String,
        mobileCountry: String,
        email: String,
        pin: String,
        consentFlag: Boolean,
        consentVersion: String,
        deviceID: String
    ): Single<RegisterResponse> {
        // The callable's positional order differs from execute's: firstName and lastName come
        // before requestId, and language comes last. Since most arguments are strings, keep this
        // list in step with the callable.
        return Single.fromCallable(
            ThaiRegisterRequestCallable(
                firstName,
                lastName,
                requestId,
                citizenId,
                dateOfBirth,
                mobile,
                mobileCountry,
                email,
                pin,
                consentFlag,
                consentVersion,
                deviceID,
                language
            )
        ).flatMap {
            // Called only after the callable completes; a throw while building the request fails
            // the Single and skips register.
            t1pServiceProvider.register(
                it
            )
        }
    }

    companion object
}
