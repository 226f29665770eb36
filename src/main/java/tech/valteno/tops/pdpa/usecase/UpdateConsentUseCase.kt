/*
 * Sends a consent update for the current customer, then reloads consent state before passing the
 * update response downstream. Privacy consent is always sent as allowed with the user's original
 * privacy version, while marketing consent defaults to denied.
 */
package tech.valteno.tops.pdpa.usecase

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

import tech.valteno.pdpanetworking.model.constant.PDPAStatusType
import tech.valteno.pdpanetworking.model.response.ConsentUpdateResponse
import tech.valteno.tops.base.provider.ConsentServiceProvider
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.launcher.usecase.LoadConsentUseCase

class UpdateConsentUseCase @Inject constructor(
    private val loadConsentUseCase: LoadConsentUseCase,
    private val consentServiceProvider: ConsentServiceProvider,
    private val userProfileProvider: UserProfileProvider,
) {

    /**
     * Default arguments are read from userProfileProvider each time execute is called, and callers
     * may override any of them.
     */
    fun execute(
        email: String = userProfileProvider.topsCustomer.email,
        mobile: String = userProfileProvider.topsCustomer.mobileNo,
        customerId: Int = userProfileProvider.topsCustomer.id,
        isAllowConsentMarketing: PDPAStatusType = PDPAStatusType.DENIED
    ): Single<ConsentUpdateResponse> {
        return consentServiceProvider.updateConsent(
            email = email,
            mobile = mobile,
            refid = customerId,
            consentMarketingStatus = isAllowConsentMarketing,
            consentPrivacyStatus = PDPAStatusType.ALLOWED,
            consentPrivacyVersion = userProfileProvider.getUserType().consentInfo.originConsentPrivacyVersion
        ).flatMap {
            // toSingleDefault waits for the consent reload to complete, then re-emits the update
            // response. If the reload fails, the whole Single fails even though the update call
            // succeeded.
            loadConsentUseCase.execute().toSingleDefault(it)
        }
    }
}
