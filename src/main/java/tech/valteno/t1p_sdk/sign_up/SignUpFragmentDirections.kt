/*
 * Builds the NavDirections for the three navigation actions that start on the sign-up screen. The
 * internal-server-error and sign-in actions carry only an action id. The verify-OTP action packs
 * four strings into a Bundle under fixed keys.
 */
package tech.valteno.t1p_sdk.sign_up

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import tech.valteno.t1p_sdk.R

class SignUpFragmentDirections {
    /**
     * Kept private, so callers get it only through the companion factory as a plain NavDirections.
     */
    private data class ActionToVerifyOtp(
        val requestId: String,
        val accountName: String,
        val accountCountry: String,
        val type: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_signUpFragment_to_signUpVerifyOtpFragment

        /**
         * A new Bundle is built on every read. Each key spells its property name exactly, so
         * renaming a key changes the name the value is read under.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("requestId", this.requestId)
            result.putString("accountName", this.accountName)
            result.putString("accountCountry", this.accountCountry)
            result.putString("type", this.type)
            return result
        }

        /**
         * Prints the action's full name rather than the class name, with all four argument values.
         */
        override fun toString(): String =
            "ActionSignUpFragmentToSignUpVerifyOtpFragment(requestId=" + requestId + ", accountName=" + accountName +
                ", accountCountry=" + accountCountry + ", type=" + type + ")"
    }

    companion object {
        fun actionSignUpFragmentToInternalServerErrorFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_signUpFragment_to_internalServerErrorFragment)

        fun actionSignUpFragmentToSignInFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_signUpFragment_to_signInFragment)

        /**
         * Wraps the four values unchanged; no check is made on empty strings.
         */
        fun actionSignUpFragmentToSignUpVerifyOtpFragment(
            requestId: String,
            accountName: String,
            accountCountry: String,
            type: String
        ): NavDirections = ActionToVerifyOtp(requestId, accountName, accountCountry, type)
    }
}
