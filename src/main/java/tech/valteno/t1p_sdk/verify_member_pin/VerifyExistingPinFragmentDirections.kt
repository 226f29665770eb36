/*
 * Builds the two navigation actions that leave the PIN screen: the complete-screen action carries
 * four strings, and the locked-screen action carries none.
 */
package tech.valteno.t1p_sdk.verify_member_pin

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import tech.valteno.t1p_sdk.R

/**
 * The private constructor leaves the companion functions as the way to obtain these actions.
 */
class VerifyExistingPinFragmentDirections private constructor() {

    private data class ActionToConvertMemberComplete(
        val firstName: String,
        val lastName: String,
        val cardNo: String,
        val point: String
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_verifyExistingPinFragment_to_verifyMemberConvertMemberCompleteFragment

        /**
         * A new Bundle is built on each read from the four stored values; point is already a
         * string here, e.g. the fragment turns 120 points into "120".
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("firstName", firstName)
                putString("lastName", lastName)
                putString("cardNo", cardNo)
                putString("point", point)
            }
    }

    companion object {
        fun actionVerifyExistingPinFragmentToVerifyMemberConvertMemberCompleteFragment(
            firstName: String,
            lastName: String,
            cardNo: String,
            point: String
        ): NavDirections = ActionToConvertMemberComplete(firstName, lastName, cardNo, point)

        fun actionVerifyExistingPinFragmentToVerifyMemberAccountLockedFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_verifyExistingPinFragment_to_verifyMemberAccountLockedFragment)
    }
}
