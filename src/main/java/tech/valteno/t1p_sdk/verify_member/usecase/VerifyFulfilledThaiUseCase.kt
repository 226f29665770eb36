/*
 * Builds a fulfilled-verification request for a Thai citizen and passes it to the service
 * provider, returning the reply as an RxJava Single. The citizen ID replaces the passport pair,
 * which is always sent as null. tc is fixed to "Y", as in the foreigner variant.
 */
package tech.valteno.t1p_sdk.verify_member.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.t1p_sdk.base.provider.T1PServiceProvider
import tech.valteno.t1p_sdk.verify_member.model.fulfilled.request.FulFilledRequest
import tech.valteno.t1p_sdk.verify_member.model.fulfilled.response.FulFilled

class VerifyFulfilledThaiUseCase @Inject constructor(
    t1pServiceProvider: T1PServiceProvider,
) {
    private val serviceProvider = t1pServiceProvider

    /**
     * requestID and citizenID are required. The names, birth date, nationality, contact details
     * and consent may each be null and pass through unchanged.
     */
    fun execute(
        requestID: String,
        citizenID: String,

        firstNameEN: String?,
        firstNameTH: String?,
        lastNameEN: String?,
        lastNameTH: String?,
        dateOfBirth: String?,
        nationalityID: String?,

        email: String?,
        mobile: String?,
        mobileCountry: String?,

        consentFlag: Boolean?,
        consentVersion: String?,
    ): Single<FulFilled> {
        // consentFlag is mapped from Boolean to a string: true becomes "Y", false becomes "N", and
        // null stays null.
        val request =
            FulFilledRequest(
                requestID = requestID,
                citizenID = citizenID,
                firstNameEN = firstNameEN,
                firstNameTH = firstNameTH,
                lastNameEN = lastNameEN,
                lastNameTH = lastNameTH,
                dateOfBirth = dateOfBirth,
                nationalityID = nationalityID,
                tc = "Y",
                passportID = null,
                passportCountryCode = null,
                email = email,
                mobile = mobile,
                mobileCountry = mobileCountry,
                consentFlag = consentFlag?.let { if (it) "Y" else "N" } ?: null,
                consentVersion = consentVersion,
            )
        // The provider's Single is returned as is, with no retry or error mapping here.
        return serviceProvider.verifyFulfilled(request)
    }
}
