/*
 * Builds guest consent info from ConsentContent by passing its privacy version, marketing display
 * text and privacy policy positionally, so constructor parameter order must match.
 */
package tech.valteno.tops.launcher.usecase

import io.reactivex.rxjava3.functions.Function
import tech.valteno.pdpanetworking.model.ConsentContent
import tech.valteno.tops.base.model.TopsConsentInfo

internal val GuessConsentInfoMapper = Function<ConsentContent, TopsConsentInfo.GuessConsentInfo> { consentContent ->
    TopsConsentInfo.GuessConsentInfo(
        consentContent.consentPrivacyVersion,
        consentContent.consentMarketingDisplayText,
        consentContent.consentPrivacyPolicy
    )
}
