/*
 * Builds the navigation action from the become-the-one screen to the consent dialog, packing both
 * texts into its arguments.
 */
package tech.valteno.t1p_sdk.sign_up_become_the_one

import android.os.Bundle
import androidx.navigation.NavDirections
import tech.valteno.t1p_sdk.R

/**
 * The private constructor leaves the companion factory as the only way to get an action.
 */
class BecomeTheOneFragmentDirections private constructor() {

    /**
     * As a data class, two actions are equal when both texts match.
     */
    private data class ActionToConsentPDPADialog(
        val termConditions: String,
        val privacyPolicy: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_becomeTheOneFragment_to_consentPDPADialogFragment

        /**
         * A fresh Bundle is built on every read; the first key is termAndConditions, which differs
         * from the property name termConditions.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("termAndConditions", termConditions)
                putString("privacyPolicy", privacyPolicy)
            }
    }

    companion object {
        fun actionBecomeTheOneFragmentToConsentPDPADialogFragment(
            termConditions: String,
            privacyPolicy: String
        ): NavDirections = ActionToConsentPDPADialog(termConditions, privacyPolicy)
    }
}
