/*
 * Builds the NavDirections the OTP screen uses to reach the account-locked, consent, incorrect-OTP
 * and sign-in destinations. Three of these are bare action IDs with no arguments. The consent
 * route wraps four strings and packs them into a Bundle whenever arguments is read. The private
 * constructor leaves the companion functions as the only way in.
 */
package tech.valteno.t1p_sdk.enter_otp

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import tech.valteno.t1p_sdk.R

class OtpFragmentDirections private constructor() {
    /**
     * As a data class, its equality and hash code cover all four strings. toString is overridden
     * to report the action's full name.
     */
    private data class ConsentPDPAAction(
        val version: String,
        val consentText: String,
        val privacyPolicy: String,
        val termAndCondition: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_otpFragment_to_consentPDPAFragment

        /**
         * A new Bundle is built on every access. Its keys must match the argument names the
         * consent destination reads.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("version", this.version)
            result.putString("consentText", this.consentText)
            result.putString("privacyPolicy", this.privacyPolicy)
            result.putString("termAndCondition", this.termAndCondition)
            return result
        }

        override fun toString(): String =
                "ActionOtpFragmentToConsentPDPAFragment(version=" + version + ", consentText=" + consentText +
                        ", privacyPolicy=" + privacyPolicy + ", termAndCondition=" + termAndCondition + ")"
    }

    companion object {
        fun actionOtpFragmentToAccountLockedFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_otpFragment_to_accountLockedFragment)

        /**
         * Returns the private class typed as NavDirections, so callers see only the action ID and
         * the arguments.
         */
        fun actionOtpFragmentToConsentPDPAFragment(
            version: String,
            consentText: String,
            privacyPolicy: String,
            termAndCondition: String
        ): NavDirections = ConsentPDPAAction(version, consentText, privacyPolicy, termAndCondition)

        fun actionOtpFragmentToIncorrectOtpFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_otpFragment_to_incorrectOtpFragment)

        fun actionOtpFragmentToSignInFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_otpFragment_to_signInFragment)
    }
}
