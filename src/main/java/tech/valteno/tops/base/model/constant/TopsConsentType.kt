/*
 * Consent kinds, each tied to the string resource that shows its label.
 */
package tech.valteno.tops.base.model.constant

import androidx.annotation.StringRes

import tech.valteno.tops.R

enum class TopsConsentType(@StringRes val displayRes: Int) {
    /**
     * Shares its string resource with T1_TERMS_AD_CONDITIONS, so displayRes alone cannot tell
     * those two consent types apart.
     */
    TERMS_AD_CONDITIONS(R.string.register_terms_and_condition),
    PRIVACY_AND_POLICY(R.string.register_privacy_policy),
    T1_TERMS_AD_CONDITIONS(R.string.register_terms_and_condition),
    TAX_INVOICE_INFORMATION(R.string.checkout_tax_invoice_information)
}
