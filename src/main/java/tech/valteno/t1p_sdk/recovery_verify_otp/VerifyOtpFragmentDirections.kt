/*
 * Builds the NavDirections the OTP screen uses to leave it. One action goes back to recovery and
 * carries no arguments. The other goes to PIN creation and carries requestId and account in its
 * Bundle. Callers can get instances only through the companion factories, because the outer
 * constructor and the argument-carrying class are both private.
 */
package tech.valteno.t1p_sdk.recovery_verify_otp

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import tech.valteno.t1p_sdk.R

@Suppress("UNCHECKED_CAST", "ClassName")
class VerifyOtpFragmentDirections private constructor() {

  private class ActionVerifyOtpToCreatePin(
    private val requestId: String,
    private val account: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_verifyOtpFragment_to_createPinFragment

    /**
     * Builds a new Bundle on each read and writes only requestId and account; no mobile key is
     * added for the PIN screen.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("requestId", this.requestId)
      result.putString("account", this.account)
      return result
    }

    /**
     * Compares by value over both arguments, so two directions with the same requestId and account
     * are equal and, through hashCode, hash alike.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as ActionVerifyOtpToCreatePin

      if (requestId != other.requestId) return false
      if (account != other.account) return false

      return true
    }

    override fun hashCode(): Int {
      var result = requestId.hashCode()
      result = 31 * result + account.hashCode()
      return result
    }

    override fun toString(): String {
      return "ActionVerifyOtpFragmentToCreatePinFragment(requestId=$requestId, account=$account)"
    }
  }

  companion object {
    fun actionVerifyOtpFragmentToRecoveryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_verifyOtpFragment_to_recoveryFragment)

    fun actionVerifyOtpFragmentToCreatePinFragment(requestId: String, account: String): NavDirections =
        ActionVerifyOtpToCreatePin(requestId, account)
  }
}
