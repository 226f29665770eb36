/*
 * Wraps the flag and version in an UpdateConsentRequest, sends it through the member service
 * provider and returns its UpdateConsent result.
 */
package tech.valteno.t1p_sdk.consent_pdpa.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.t1p_sdk.base.provider.T1PMemberServiceProvider
import tech.valteno.t1p_sdk.consent_pdpa.model.updateconsent.request.UpdateConsentRequest
import tech.valteno.t1p_sdk.consent_pdpa.model.updateconsent.response.UpdateConsent

/**
 * Saves the member's answer to a consent version.
 */
class UpdateConsentUseCase @Inject constructor(
    private val memberServiceProvider: T1PMemberServiceProvider
) {
    /**
     * Both strings go into the request unchecked, in this order: flag first, then version.
     */
    fun execute(consentFlag: String, consentVersion: String): Single<UpdateConsent> =
        memberServiceProvider.updateConsent(UpdateConsentRequest(consentFlag, consentVersion))
}
