package tech.valteno.t1p_sdk.recovery_getotp

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import tech.valteno.t1p_sdk.R

/**
 * Builds NavDirections for the four actions that leave this screen; the private constructor means
 * it is used only through its companion factories. The two actions without arguments use
 * ActionOnlyNavDirections. The other two are private data classes whose arguments getter builds a
 * Bundle with one string entry per property, keyed by the property name.
 */
class GetOtpFragmentDirections private constructor() {
  private data class ActionGetOtpFragmentToCreatePinFragment(
    val requestId: String,
    val account: String
  ) : NavDirections {
    /**
     * The resource ID comes from the generated R class, so the navigation graph must define this
     * action.
     */
    override val actionId: Int = R.id.action_getOtpFragment_to_createPinFragment

    /**
     * This is a getter, so a new Bundle is built on every read from the current property values.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("requestId", this.requestId)
      result.putString("account", this.account)
      return result
    }
  }

  private data class ActionGetOtpFragmentToUpdateMobileFragment(
    val requestId: String,
    val mobileCountry: String,
    val mobile: String,
    val account: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_getOtpFragment_to_updateMobileFragment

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
    fun actionGetOtpFragmentToCreatePinFragment(requestId: String, account: String): NavDirections
        = ActionGetOtpFragmentToCreatePinFragment(requestId, account)

    fun actionGetOtpFragmentToOtpOrEmailNotMatchFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_getOtpFragment_to_otpOrEmailNotMatchFragment)

    fun actionGetOtpFragmentToRecoveryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_getOtpFragment_to_recoveryFragment)

    /**
     * mobileCountry and mobile default to empty strings, so a caller can pass only requestId and
     * account, by name.
     */
    fun actionGetOtpFragmentToUpdateMobileFragment(
      requestId: String,
      mobileCountry: String = "",
      mobile: String = "",
      account: String
    ): NavDirections = ActionGetOtpFragmentToUpdateMobileFragment(
        requestId, mobileCountry, mobile, account)
  }
}
