/*
 * Builds the NavDirections the password screen uses to move to four destinations: account locked,
 * OTP, PDPA consent and recovery. Actions that take no arguments use ActionOnlyNavDirections with
 * only the action id. The OTP and consent actions wrap their values in private data classes whose
 * arguments getter builds a new Bundle on every read. Callers can reach these only through the
 * companion factories, because the outer constructor and the data classes are private.
 */
package tech.valteno.t1p_sdk.enter_password

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import tech.valteno.t1p_sdk.R
import tech.valteno.t1p_sdk.base.model.constant.T1PAccountType

class PasswordFragmentDirections private constructor() {
    /**
     * Unlike PasswordFragmentArgs, this carries no isCanOtp, so its Bundle holds only the name,
     * country, type and account type.
     */
    private data class ActionPasswordFragmentToOtpFragment(
            val accountName: String,
            val accountCountry: String,
            val type: String,
            val t1pAccountType: T1PAccountType
    ) : NavDirections {
        override val actionId: Int = R.id.action_passwordFragment_to_otpFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("accountName", this.accountName)
            result.putString("accountCountry", this.accountCountry)
            result.putString("type", this.type)
            // This uses the same Parcelable-first choice as PasswordFragmentArgs.toBundle, under
            // the same key.
            if (Parcelable::class.java.isAssignableFrom(T1PAccountType::class.java)) {
                @Suppress("UNCHECKED_CAST")
                result.putParcelable("t1pAccountType", this.t1pAccountType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(T1PAccountType::class.java)) {
                result.putSerializable("t1pAccountType", this.t1pAccountType as Serializable)
            }
            return result
        }
    }

    private data class ActionPasswordFragmentToConsentPDPAFragment(
            val version: String,
            val consentText: String,
            val privacyPolicy: String,
            val termAndCondition: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_passwordFragment_to_consentPDPAFragment

        /**
         * All four values are stored as plain strings under keys equal to the property names.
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
        fun actionPasswordFragmentToAccountLockedFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_passwordFragment_to_accountLockedFragment)

        /**
         * t1pAccountType defaults to MEMBER when the caller leaves it out.
         */
        fun actionPasswordFragmentToOtpFragment(
                accountName: String,
                accountCountry: String,
                type: String,
                t1pAccountType: T1PAccountType = T1PAccountType.MEMBER
        ): NavDirections = ActionPasswordFragmentToOtpFragment(accountName,
                accountCountry, type, t1pAccountType)

        fun actionPasswordFragmentToConsentPDPAFragment(
                version: String,
                consentText: String,
                privacyPolicy: String,
                termAndCondition: String
        ): NavDirections = ActionPasswordFragmentToConsentPDPAFragment(version,
                consentText, privacyPolicy, termAndCondition)

        /**
         * Like the account-locked action, this passes no arguments, only the action id.
         */
        fun actionPasswordFragmentToRecoveryFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_passwordFragment_to_recoveryFragment)
    }
}
