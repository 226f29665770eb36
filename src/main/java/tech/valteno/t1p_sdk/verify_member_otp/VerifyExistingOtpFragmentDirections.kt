/*
 * Builds the navigation actions that leave the existing-OTP verification screen for three
 * destinations: account locked, OTP not matched, and conversion complete. The two routes without
 * arguments use ActionOnlyNavDirections with just an action id. The completion route wraps first
 * name, last name, card number and point in a private data class whose arguments property builds a
 * new Bundle on each read.
 */
package tech.valteno.t1p_sdk.verify_member_otp

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import tech.valteno.t1p_sdk.R

class VerifyExistingOtpFragmentDirections {
  /**
   * Being a data class, two instances holding the same four strings compare equal.
   */
  private data class ActionToConvertMemberCompleteDirections(
    val firstName: String,
    val lastName: String,
    val cardNo: String,
    val point: String
  ) : NavDirections {
    override val actionId: Int
        get() = R.id.action_verifyExistingOtpFragment_to_verifyMemberConvertMemberCompleteFragment

    override val arguments: Bundle
        get() = Bundle().apply {
        putString("firstName", this@ActionToConvertMemberCompleteDirections.firstName)
        putString("lastName", this@ActionToConvertMemberCompleteDirections.lastName)
        putString("cardNo", this@ActionToConvertMemberCompleteDirections.cardNo)
        putString("point", this@ActionToConvertMemberCompleteDirections.point)
      }

    override fun toString(): String =
        "ActionVerifyExistingOtpFragmentToVerifyMemberConvertMemberCompleteFragment(firstName=" + firstName +
            ", lastName=" + lastName + ", cardNo=" + cardNo + ", point=" + point + ")"
  }

  companion object  {
      fun actionVerifyExistingOtpFragmentToVerifyMemberAccountLockedFragment(): NavDirections
          = ActionOnlyNavDirections(R.id.action_verifyExistingOtpFragment_to_verifyMemberAccountLockedFragment)

      /**
       * Passes the four strings through unchanged with no checks, so an empty cardNo or point is
       * sent as is.
       */
      fun actionVerifyExistingOtpFragmentToVerifyMemberConvertMemberCompleteFragment(
      firstName: String,
      lastName: String,
      cardNo: String,
      point: String
      ): NavDirections = ActionToConvertMemberCompleteDirections(firstName = firstName,
          lastName = lastName, cardNo = cardNo, point = point)

      fun actionVerifyExistingOtpFragmentToVerifyMemberOtpNotMatchFragment(): NavDirections
          = ActionOnlyNavDirections(R.id.action_verifyExistingOtpFragment_to_verifyMemberOtpNotMatchFragment)
  }
}
