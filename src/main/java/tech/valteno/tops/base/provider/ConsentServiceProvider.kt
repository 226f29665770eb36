/*
 * Sends PDPA consent checks, consent-content requests and consent updates through the PDPA
 * networking provider's consent service. It fills in the fixed channel and partner values, and a
 * brand for updates. A customer is identified by email when one is given. The mobile number,
 * passed through replaceCountryCodeWithZero, is sent only when the email is empty, so in every
 * request at least one of the two fields is an empty string. The methods are open so that
 * subclasses can override them.
 */
package tech.valteno.tops.base.provider

import io.reactivex.rxjava3.core.Single
import tech.valteno.pdpanetworking.model.ConsentContent
import tech.valteno.pdpanetworking.model.constant.PDPAStatusType
import tech.valteno.pdpanetworking.model.request.ConsentCheckRequest
import tech.valteno.pdpanetworking.model.request.ConsentUpdateRequest
import tech.valteno.pdpanetworking.model.response.ConsentCheckResponse
import tech.valteno.pdpanetworking.model.response.ConsentUpdateResponse
import tech.valteno.pdpanetworking.provider.PDPANetworkingProvider
import tech.valteno.tops.base.extension.replaceCountryCodeWithZero

open class ConsentServiceProvider
constructor(
    private val pdpaNetworkingProvider: PDPANetworkingProvider
) {
    companion object

    open fun checkConsentInfo(
        email: String,
        mobile: String,
        refid: Int,
    ): Single<ConsentCheckResponse> {
        return pdpaNetworkingProvider.getConsentService().checkConsent(
            ConsentCheckRequest(
                channel = "MDC",
                email = email,
                partner = "TOPS",
                refId = refid.toString(),
                mobile = if(email.isEmpty()) mobile.replaceCountryCodeWithZero else ""
            )
        )
    }

    open fun consentInfo(): Single<ConsentContent> {
        // This request carries no user data, only the fixed cid and sn values, so every caller
        // gets the same consent content.
        return pdpaNetworkingProvider.getConsentService().consentInfo(
            cid = "MDC", sn = "TOPS"
        )
    }

    open fun updateConsent(
        email: String,
        mobile: String,
        refid: Int,
        consentMarketingStatus: PDPAStatusType,
        consentPrivacyStatus: PDPAStatusType,
        consentPrivacyVersion: String
    ): Single<ConsentUpdateResponse> {
        return pdpaNetworkingProvider.getConsentService().updateConsent(
            ConsentUpdateRequest(
                channel = "MDC",
                consentMarketingStatus = consentMarketingStatus,
                consentPrivacyStatus = consentPrivacyStatus,
                consentPrivacyVersion = consentPrivacyVersion,
                email = email,
                partner = "TOPS",
                refId = refid.toString(),
                mobile = if (email.isEmpty()) mobile.replaceCountryCodeWithZero else "",
                brand = "HQ"
            )
        )
    }
}
