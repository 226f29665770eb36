/*
 * Sends an account lookup filled from a mobile number, its country and the identity, returning the
 * service's Single unchanged.
 */
package tech.valteno.t1p_sdk.recovery.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.t1p_sdk.base.provider.T1PServiceProvider
import tech.valteno.t1p_sdk.recovery.model.enquiry.request.EnquiryRequest
import tech.valteno.t1p_sdk.recovery.model.enquiry.response.EnquiryResponse

/**
 * Looks up the account to recover by mobile number and identity.
 */
class EnquiryMobileUseCase @Inject constructor(
    private val serviceProvider: T1PServiceProvider
) {
    /**
     * Email is set to an empty string rather than null; country goes into mobileCountry, and
     * identity into identityCode.
     */
    fun execute(mobile: String, country: String, identity: String): Single<EnquiryResponse> =
        serviceProvider.enquiry(EnquiryRequest(identityCode = identity, mobile = mobile, mobileCountry = country, email = ""))
}
