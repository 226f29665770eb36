/*
 * Picks the CMS page URL for a consent type from the language-specific store configuration and
 * resolves it against the front-end base URL, emitting the result as a Single.
 */
package tech.valteno.tops.pdpa.usecase

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

import tech.valteno.tops.base.extension.buildCMSUrl
import tech.valteno.tops.base.model.constant.TopsConsentType
import tech.valteno.tops.base.provider.StoreConfigProvider

class ComputeUrlConsentDetailUseCase @Inject constructor(
    private val storeConfigProvider: StoreConfigProvider
) {

    fun execute(consentType: TopsConsentType): Single<String> {
        val mdcConfig = storeConfigProvider.mdcConfigForLanguage
        val baseFrontEndUrl = storeConfigProvider.frontEndUrl
        // A missing config or a missing URL for the chosen type reaches the elvis and yields an
        // empty string rather than null.
        val url = when (consentType) {
            TopsConsentType.PRIVACY_AND_POLICY -> mdcConfig?.privacyPolicyUrl?.buildCMSUrl(baseFrontEndUrl)
            // Both terms variants resolve to the same configured URL.
            TopsConsentType.TERMS_AD_CONDITIONS, TopsConsentType.T1_TERMS_AD_CONDITIONS -> mdcConfig?.termConditionUrl?.buildCMSUrl(
                baseFrontEndUrl
            )
            TopsConsentType.TAX_INVOICE_INFORMATION -> mdcConfig?.taxInvoiceInfoUrl?.buildCMSUrl(
                baseFrontEndUrl
            )
        } ?: ""

        // Single.just wraps a value already computed, so the lookup runs when execute is called,
        // not on subscription.
        return Single.just(url)
    }

}
