/*
 * Builds the navigation actions that leave the existing-password screen, one factory function per
 * destination, each returning a NavDirections that pairs a generated action id with a Bundle of
 * string arguments. The OTP and convert-complete actions are private data classes whose arguments
 * getter packs their fields under fixed key names. The account-locked action carries only an id,
 * so its destination gets no arguments.
 */
package tech.valteno.t1p_sdk.verify_member_password

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import tech.valteno.t1p_sdk.R

class VerifyExistingPasswordFragmentDirections {
  /**
   * Because this is a data class, two instances with the same requestId and account compare equal.
   * The key strings written below must match the names the OTP destination reads back.
   */
  private data class ActionVerifyExistingPasswordFragmentToVerifyExistingOtpFragment(
    public val requestId: String,
    public val account: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_verifyExistingPasswordFragment_to_verifyExistingOtpFragment

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments, so changing one returned Bundle does
        // not affect the next one.
        val result = Bundle()
        result.putString("requestId", this.requestId)
        result.putString("account", this.account)
        return result
      }
  }

  /**
   * All four values are written as strings, including point, so the receiving screen must read
   * point as a string too.
   */
  private data class ActionVerifyExistingPasswordFragmentToVerifyMemberConvertMemberCompleteFragment(
    public val firstName: String,
    public val lastName: String,
    public val cardNo: String,
    public val point: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_verifyExistingPasswordFragment_to_verifyMemberConvertMemberCompleteFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("firstName", this.firstName)
        result.putString("lastName", this.lastName)
        result.putString("cardNo", this.cardNo)
        result.putString("point", this.point)
        return result
      }
  }

  public companion object {
    /**
     * Both parameters default to an empty string, so a call with no arguments still puts "" under
     * requestId and account rather than leaving the keys out.
     */
    public fun actionVerifyExistingPasswordFragmentToVerifyExistingOtpFragment(
      requestId: String = "",
      account: String = ""
    ): NavDirections =
        ActionVerifyExistingPasswordFragmentToVerifyExistingOtpFragment(requestId, account)

    public
        fun actionVerifyExistingPasswordFragmentToVerifyMemberAccountLockedFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_verifyExistingPasswordFragment_to_verifyMemberAccountLockedFragment)

    /**
     * Unlike the OTP action, none of the four values has a default, so every caller must supply
     * them all.
     */
    public fun
        actionVerifyExistingPasswordFragmentToVerifyMemberConvertMemberCompleteFragment(
      firstName: String,
      lastName: String,
      cardNo: String,
      point: String
    ): NavDirections =
        ActionVerifyExistingPasswordFragmentToVerifyMemberConvertMemberCompleteFragment(firstName,
        lastName, cardNo, point)
  }
}
