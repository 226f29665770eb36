/*
 * Builds the navigation requests that leave the confirm-email screen, pairing each R.id action
 * with the arguments its destination expects. The no-argument routes use ActionOnlyNavDirections.
 * The update-mobile and create-pin routes wrap their values in private data classes whose
 * arguments getter fills a new Bundle. Callers only receive the NavDirections returned by the
 * companion factories.
 */
package tech.valteno.t1p_sdk.recovery_confirm_email

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import tech.valteno.t1p_sdk.R

/**
 * The private constructor leaves the class as a holder for the companion factories only.
 */
class ConfirmEmailFragmentDirections private constructor() {

    // Action to go to UpdateMobileFragment with optional/required arguments
    private data class ActionConfirmEmailFragmentToUpdateMobileFragment(
        val requestId: String,
        val mobileCountry: String, // Default handled by builder function
        val mobile: String,        // Default handled by builder function
        val account: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_confirmEmailFragment_to_updateMobileFragment
        /**
         * The Bundle is rebuilt on every read, so edits to one returned bundle do not reach later
         * reads.
         */
        override val arguments: Bundle get() = Bundle().apply {
            putString("requestId", requestId)
            putString("mobileCountry", mobileCountry)
            putString("mobile", mobile)
            putString("account", account)
        }
    }

    // Action to go to CreatePinFragment with required arguments
    private data class ActionConfirmEmailFragmentToCreatePinFragment(
        val requestId: String,
        val account: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_confirmEmailFragment_to_createPinFragment
        /**
         * Only requestId and account are sent on this route; it carries no mobile keys.
         */
        override val arguments: Bundle get() = Bundle().apply {
            putString("requestId", requestId)
            putString("account", account)
        }
    }

    companion object {
        fun actionConfirmEmailFragmentToOtpOrEmailNotMatchFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_confirmEmailFragment_to_otpOrEmailNotMatchFragment)
        }

        fun actionConfirmEmailFragmentToRecoveryFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_confirmEmailFragment_to_recoveryFragment)
        }

        /**
         * mobileCountry and mobile have defaults but come before account, so callers who skip them
         * must name account. For example, ("r1", account = "a") sends empty strings for both
         * mobile keys.
         */
        fun actionConfirmEmailFragmentToUpdateMobileFragment(
            requestId: String,
            mobileCountry: String = "", // Default value
            mobile: String = "",        // Default value
            account: String
        ): NavDirections {
            return ActionConfirmEmailFragmentToUpdateMobileFragment(requestId, mobileCountry, mobile, account)
        }

        fun actionConfirmEmailFragmentToCreatePinFragment(
            requestId: String,
            account: String
        ): NavDirections {
            return ActionConfirmEmailFragmentToCreatePinFragment(requestId, account)
        }
    }
}
