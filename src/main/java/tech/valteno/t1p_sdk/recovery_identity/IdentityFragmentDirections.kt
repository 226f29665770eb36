/*
 * Builds the navigation directions that lead away from the identity screen. Companion functions
 * wrap their arguments in private NavDirections data classes. In each class, actionId picks the
 * navigation action, and the arguments getter packs the five strings into a new Bundle under fixed
 * keys. Sign-in takes no arguments.
 */
package tech.valteno.t1p_sdk.recovery_identity

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import tech.valteno.t1p_sdk.R

class IdentityFragmentDirections {
  /**
   * mobileCountry and mobile default to empty strings, and every field is always written, so the
   * destination receives all five keys even when a value was never given.
   */
  private data class ActionIdentityToConfirmEmailFragment(
    val requestId: String,
    val maskEmail: String,
    val mobileCountry: String = "",
    val mobile: String = "",
    val account: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_identity_to_confirmEmailFragment

    /**
     * A fresh Bundle is built on each read, and its keys must match the argument names the
     * destination screen reads.
     */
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

  /**
   * Same fields and keys as the confirm-email direction; only the action id differs.
   */
  private data class ActionIdentityToGetOtpFragment(
    val requestId: String,
    val maskEmail: String,
    val mobileCountry: String = "",
    val mobile: String = "",
    val account: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_identity_to_getOtpFragment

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
    public fun actionIdentityToConfirmEmailFragment(
      requestId: String,
      maskEmail: String,
      mobileCountry: String = "",
      mobile: String = "",
      account: String
    ): NavDirections = ActionIdentityToConfirmEmailFragment(requestId, maskEmail, mobileCountry,
        mobile, account)

    public fun actionIdentityToGetOtpFragment(
      requestId: String,
      maskEmail: String,
      mobileCountry: String = "",
      mobile: String = "",
      account: String
    ): NavDirections = ActionIdentityToGetOtpFragment(requestId, maskEmail, mobileCountry, mobile,
        account)

    /**
     * ActionOnlyNavDirections carries just the action id, so the destination gets no arguments.
     */
    public fun actionIdentityToSignIn(): NavDirections =
        ActionOnlyNavDirections(R.id.action_identity_to_signIn)
  }
}
