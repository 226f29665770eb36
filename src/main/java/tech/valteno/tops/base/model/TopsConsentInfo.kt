/*
 * Models PDPA consent data as a parcelable sealed hierarchy: GuessConsentInfo carries only the
 * privacy version, marketing text and privacy policy, while UserConsentInfo adds marketing and
 * privacy statuses and an update time. Each subclass hands its own fields to the base constructor,
 * so the shared display helpers read the same data for either variant.
 */
package tech.valteno.tops.base.model

import android.content.Context
import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

import org.threeten.bp.ZonedDateTime

import tech.valteno.pdpanetworking.model.ConsentMarketingDisplayText
import tech.valteno.pdpanetworking.model.ConsentPrivacyPolicy
import tech.valteno.pdpanetworking.model.constant.PDPAStatusType
import tech.valteno.tops.base.extension.isEnglish

sealed class TopsConsentInfo(
    open val originConsentPrivacyVersion: String = "",
    open val originConsentMarketingDisplayText: ConsentMarketingDisplayText = ConsentMarketingDisplayText(),
    open val originConsentPrivacyPolicy: ConsentPrivacyPolicy = ConsentPrivacyPolicy(),
) : Parcelable {

    /**
     * Chooses English text when the context reports English and Thai otherwise, with no fallback
     * if the chosen text is empty.
     */
    fun marketingDisplayText(context: Context): String {
        return if (context.isEnglish())
            originConsentMarketingDisplayText.en
        else
            originConsentMarketingDisplayText.th
    }

    /**
     * Both languages must be non-empty; for example en "Yes" with th "" returns false, hiding
     * marketing even for English users.
     */
    fun shouldDisplayMarketing(): Boolean {
        return originConsentMarketingDisplayText.en.isNotEmpty() &&
                originConsentMarketingDisplayText.th.isNotEmpty()
    }

    @Parcelize
    data class GuessConsentInfo(
        val consentPrivacyVersion: String = "",
        val consentMarketingDisplayText: ConsentMarketingDisplayText = ConsentMarketingDisplayText(),
        val consentPrivacyPolicy: ConsentPrivacyPolicy = ConsentPrivacyPolicy(),
    ) : TopsConsentInfo(
        consentPrivacyVersion,
        consentMarketingDisplayText,
        consentPrivacyPolicy
    )

    @Parcelize
    data class UserConsentInfo(
        val consentMarketingStatus: PDPAStatusType = PDPAStatusType.UNKNOWN,
        val consentPrivacyStatus: PDPAStatusType = PDPAStatusType.UNKNOWN,
        val consentPrivacyVersion: String = "",
        val consentMarketingDisplayText: ConsentMarketingDisplayText = ConsentMarketingDisplayText(),
        val consentPrivacyPolicy: ConsentPrivacyPolicy = ConsentPrivacyPolicy(),
        val lastUpdate: ZonedDateTime = ZonedDateTime.now(),
    ) : TopsConsentInfo(
        consentPrivacyVersion,
        consentMarketingDisplayText,
        consentPrivacyPolicy
    ) {

        /**
         * True only while both statuses still hold their UNKNOWN default; one known status makes
         * it false.
         */
        fun isFirstTimeToShowConsent(): Boolean {
            return consentMarketingStatus == PDPAStatusType.UNKNOWN && consentPrivacyStatus == PDPAStatusType.UNKNOWN
        }
    }
}
