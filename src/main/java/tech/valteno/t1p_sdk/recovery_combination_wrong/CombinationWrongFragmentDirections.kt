/*
 * Builds the navigation actions that lead away from the combination-wrong screen. One goes to the
 * identity screen and carries the request, mobile and account details. The other goes to the
 * account-not-found screen and carries no arguments.
 */
package tech.valteno.t1p_sdk.recovery_combination_wrong

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import tech.valteno.t1p_sdk.R

class CombinationWrongFragmentDirections private constructor() {
    private data class ActionCombinationWrongFragmentToIdentityFragment(
        val requestId: String,
        val mobileCountry: String = "",
        val mobile: String = "",
        val account: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_combinationWrongFragment_to_identityFragment

        /**
         * The Bundle is rebuilt on every read, using the same four keys that
         * CombinationWrongFragmentArgs writes.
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

    companion object {
        fun actionCombinationWrongFragmentToIdentityFragment(
            requestId: String,
            mobileCountry: String = "",
            mobile: String = "",
            account: String
        ): NavDirections = ActionCombinationWrongFragmentToIdentityFragment(requestId,
                mobileCountry, mobile, account)

        /**
         * ActionOnlyNavDirections is used here because this destination takes no arguments, so its
         * arguments bundle is empty.
         */
        fun actionCombinationWrongFragmentToAccountNotFoundFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_combinationWrongFragment_to_accountNotFoundFragment)
    }
}
