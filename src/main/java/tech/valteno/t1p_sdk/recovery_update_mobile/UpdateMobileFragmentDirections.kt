/*
 * Builds the navigation directions that leave the update-mobile screen. One is an argument-free
 * action back to recovery. The other goes to OTP verification and packs requestId, mobile and
 * account into a Bundle. mobileCountry is not among the OTP arguments, so only those three keys
 * reach that destination.
 */
package tech.valteno.t1p_sdk.recovery_update_mobile

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import tech.valteno.t1p_sdk.R

class UpdateMobileFragmentDirections private constructor() {
  private data class ActionUpdateMobileFragmentToVerifyOtpFragment(
    private val requestId: String,
    private val mobile: String,
    private val account: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_updateMobileFragment_to_verifyOtpFragment

    /**
     * A new Bundle is built on every read, using the same keys the argument class reads.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("requestId", this.requestId)
      result.putString("mobile", this.mobile)
      result.putString("account", this.account)
      return result
    }
  }

  companion object {
    public fun actionUpdateMobileFragmentToRecoveryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_updateMobileFragment_to_recoveryFragment)

    public fun actionUpdateMobileFragmentToVerifyOtpFragment(
      requestId: String,
      mobile: String = "",
      account: String
    ): NavDirections = ActionUpdateMobileFragmentToVerifyOtpFragment(requestId, mobile, account)
  }
}
