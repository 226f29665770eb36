/*
 * Typed navigation actions out of the recovery screen. Each private data class pairs an action id
 * with a Bundle built from its string fields. The companion functions are the only way to create
 * them and return them as plain NavDirections. The email-not-found action carries no arguments, so
 * it uses ActionOnlyNavDirections instead of a data class. Being data classes, two actions with
 * equal fields compare equal.
 */
package tech.valteno.t1p_sdk.recovery

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import tech.valteno.t1p_sdk.R

class RecoveryFragmentDirections private constructor() {
    /**
     * mobileCountry and mobile default to empty strings, so their keys are still present in the
     * Bundle when the caller omits them.
     */
    private data class ActionRecoveryToCombinationWrong(
        val requestId: String,
        val mobileCountry: String = "",
        val mobile: String = "",
        val account: String,
    ) : NavDirections {
        override val actionId: Int = R.id.action_recovery_to_combinationWrong

        /**
         * A fresh Bundle is built on every read. The receiving screen looks these keys up by name,
         * so renaming one here needs the same change there. For example, requestId "r1" with
         * account "a" gives mobileCountry "" and mobile "".
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("requestId", this.requestId)
            result.putString("mobileCountry", this.mobileCountry)
            result.putString("mobile", this.mobile)
            result.putString("account", this.account)
            return result
        }
    }

    private data class ActionRecoveryToIdentity(
        val requestId: String,
        val mobileCountry: String = "",
        val mobile: String = "",
        val account: String,
    ) : NavDirections {
        override val actionId: Int = R.id.action_recovery_to_identity

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("requestId", this.requestId)
            result.putString("mobileCountry", this.mobileCountry)
            result.putString("mobile", this.mobile)
            result.putString("account", this.account)
            return result
        }
    }

    /**
     * Same shape as the other actions, plus a required maskEmail with no default.
     */
    private data class ActionRecoveryToGetOtpFragment(
        val requestId: String,
        val maskEmail: String,
        val mobileCountry: String = "",
        val mobile: String = "",
        val account: String,
    ) : NavDirections {
        override val actionId: Int = R.id.action_recovery_to_getOtpFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("requestId", this.requestId)
            result.putString("maskEmail", this.maskEmail)
            result.putString("mobileCountry", this.mobileCountry)
            result.putString("mobile", this.mobile)
            result.putString("account", this.account)
            return result
        }
    }

    companion object {
        /**
         * account follows defaulted parameters and has no default, so a caller who skips
         * mobileCountry or mobile must pass account by name.
         */
        fun actionRecoveryToCombinationWrong(
            requestId: String,
            mobileCountry: String = "",
            mobile: String = "",
            account: String,
        ): NavDirections =
            ActionRecoveryToCombinationWrong(requestId, mobileCountry, mobile, account)

        /**
         * This destination receives no arguments.
         */
        fun actionRecoveryToEmailNotFoundFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_recovery_to_emailNotFoundFragment)

        fun actionRecoveryToIdentity(
            requestId: String,
            mobileCountry: String = "",
            mobile: String = "",
            account: String,
        ): NavDirections = ActionRecoveryToIdentity(requestId, mobileCountry, mobile, account)

        fun actionRecoveryToGetOtpFragment(
            requestId: String,
            maskEmail: String,
            mobileCountry: String = "",
            mobile: String = "",
            account: String,
        ): NavDirections =
            ActionRecoveryToGetOtpFragment(
                requestId,
                maskEmail,
                mobileCountry,
                mobile,
                account,
            )
    }
}
