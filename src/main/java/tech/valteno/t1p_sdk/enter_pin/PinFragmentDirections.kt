/*
 * Builds the NavDirections for the four navigations out of the PIN screen, each pairing a
 * navigation action id with the argument Bundle the target screen expects. The argument-carrying
 * classes are private, so the companion factories are the only way to obtain them. The
 * locked-account and recovery targets take no arguments and use ActionOnlyNavDirections. The OTP
 * and consent targets build a fresh Bundle on every read of arguments, and their key names must
 * match what those screens read.
 */
package tech.valteno.t1p_sdk.enter_pin

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import tech.valteno.t1p_sdk.R
import tech.valteno.t1p_sdk.base.model.constant.T1PAccountType

class PinFragmentDirections {
    /**
     * Carries the account identity to the OTP screen; it writes no isCanOtp key, unlike
     * PinFragmentArgs.
     */
    private data class ActionPinFragmentToOtpFragment(
        val accountName: String,
        val accountCountry: String,
        val type: String,
        val t1pAccountType: T1PAccountType
    ) : NavDirections {
        override val actionId: Int = R.id.action_pinFragment_to_otpFragment

        /**
         * A new Bundle is created on every access, so changes a caller makes to the returned
         * Bundle do not reach this object.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("accountName", this.accountName)
            result.putString("accountCountry", this.accountCountry)
            result.putString("type", this.type)
            // The account type is stored as Parcelable, else as Serializable; if it is neither,
            // the key is omitted entirely.
            if (Parcelable::class.java.isAssignableFrom(T1PAccountType::class.java)) {
                result.putParcelable("t1pAccountType", this.t1pAccountType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(T1PAccountType::class.java)) {
                result.putSerializable("t1pAccountType", this.t1pAccountType as Serializable)
            }

            return result
        }
    }

    private data class ActionPinFragmentToConsentPDPAFragment(
        val version: String,
        val consentText: String,
        val privacyPolicy: String,
        val termAndCondition: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_pinFragment_to_consentPDPAFragment

        /**
         * All four consent strings are stored under keys named after their properties, with no
         * defaults.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("version", this.version)
            result.putString("consentText", this.consentText)
            result.putString("privacyPolicy", this.privacyPolicy)
            result.putString("termAndCondition", this.termAndCondition)
            return result
        }
    }

    companion object {
        /**
         * If t1pAccountType is left out, MEMBER is used, the same default PinFragmentArgs applies.
         */
        fun actionPinFragmentToOtpFragment(
            accountName: String,
            accountCountry: String,
            type: String,
            t1pAccountType: T1PAccountType = T1PAccountType.MEMBER
        ): NavDirections = ActionPinFragmentToOtpFragment(accountName, accountCountry, type, t1pAccountType)

        fun actionPinFragmentToAccountLockedFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_pinFragment_to_accountLockedFragment)

        fun actionPinFragmentToRecoveryFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_pinFragment_to_recoveryFragment)

        fun actionPinFragmentToConsentPDPAFragment(
            version: String,
            consentText: String,
            privacyPolicy: String,
            termAndCondition: String
        ): NavDirections = ActionPinFragmentToConsentPDPAFragment(version, consentText, privacyPolicy, termAndCondition)
    }
}
