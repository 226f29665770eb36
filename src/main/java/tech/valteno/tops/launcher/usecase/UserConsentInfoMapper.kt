/*
 * Converts a consent check response into user consent info. It passes the marketing and privacy
 * statuses, the three fields of the nested consent content, and lastUpdate positionally, in that
 * order.
 */
package tech.valteno.tops.launcher.usecase

import io.reactivex.rxjava3.functions.Function
import tech.valteno.pdpanetworking.model.response.ConsentCheckResponse
import tech.valteno.tops.base.model.TopsConsentInfo

internal val UserConsentInfoMapper =
    Function<ConsentCheckResponse, TopsConsentInfo.UserConsentInfo> { consentCheckResponse ->
        TopsConsentInfo.UserConsentInfo(
            consentCheckResponse.consentMarketingStatus,
            consentCheckResponse.consentPrivacyStatus,
            consentCheckResponse.consentContent.consentPrivacyVersion,
            consentCheckResponse.consentContent.consentMarketingDisplayText,
            consentCheckResponse.consentContent.consentPrivacyPolicy,
            consentCheckResponse.lastUpdate
        )
    }
