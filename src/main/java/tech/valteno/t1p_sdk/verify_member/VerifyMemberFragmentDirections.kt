/*
 * Builds the navigation actions that leave the verify-member screen, each pairing a fixed action
 * id from R.id with a Bundle of string arguments. Callers use only the companion factory
 * functions, which return private data classes typed as NavDirections. Each arguments getter
 * builds a new Bundle on every read. The Bundle keys are exactly the property names.
 */
package tech.valteno.t1p_sdk.verify_member

import android.os.Bundle
import androidx.navigation.NavDirections
import tech.valteno.t1p_sdk.R

class VerifyMemberFragmentDirections {
  /**
   * All three arguments default to empty strings, so a caller can omit any of them and every key
   * still gets a non-null value; as a data class, two instances with equal arguments compare
   * equal.
   */
  private data class ActionVerifyMemberFragmentToVerifyExistingFragment(
    val requestId: String = "",
    val mobile: String = "",
    val email: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_verifyMemberFragment_to_verifyExistingFragment

    /**
     * Example: requestId "r1", mobile "081" and the default email give a Bundle with three
     * entries, with email stored as an empty string rather than left out.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("requestId", this.requestId)
      result.putString("mobile", this.mobile)
      result.putString("email", this.email)
      return result
    }
  }

  /**
   * The password, OTP and PIN actions use the same two keys, requestId and account, and differ
   * only in their action id.
   */
  private data class ActionVerifyMemberFragmentToVerifyExistingPasswordFragment(
    val requestId: String = "",
    val account: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_verifyMemberFragment_to_verifyExistingPasswordFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("requestId", this.requestId)
      result.putString("account", this.account)
      return result
    }
  }

  private data class ActionVerifyMemberFragmentToVerifyExistingOtpFragment(
    val requestId: String = "",
    val account: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_verifyMemberFragment_to_verifyExistingOtpFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("requestId", this.requestId)
      result.putString("account", this.account)
      return result
    }
  }

  private data class ActionVerifyMemberFragmentToVerifyExistingPinFragment(
    val requestId: String = "",
    val account: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_verifyMemberFragment_to_verifyExistingPinFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("requestId", this.requestId)
      result.putString("account", this.account)
      return result
    }
  }

  /**
   * Unlike the verify-existing actions, these two strings have no defaults, so callers must supply
   * both.
   */
  private data class ActionVerifyMemberFragmentToConsentPDPADialogFragment(
    val termAndConditions: String,
    val privacyPolicy: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_verifyMemberFragment_to_consentPDPADialogFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("termAndConditions", this.termAndConditions)
      result.putString("privacyPolicy", this.privacyPolicy)
      return result
    }
  }

  /**
   * Point is passed as a String like the other three fields, so this Bundle holds no numeric
   * values.
   */
  private data class ActionVerifyMemberFragmentToVerifyMemberConvertMemberCompleteFragment(
    val firstName: String,
    val lastName: String,
    val cardNo: String,
    val point: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_verifyMemberFragment_to_verifyMemberConvertMemberCompleteFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("firstName", this.firstName)
      result.putString("lastName", this.lastName)
      result.putString("cardNo", this.cardNo)
      result.putString("point", this.point)
      return result
    }
  }

  /**
   * The factory functions repeat each class's constructor parameters and defaults. Because the
   * classes are private, these functions are the only way for code outside this class to create
   * the actions.
   */
  companion object {
    /**
     * Called with no arguments, this produces an action whose Bundle holds three empty strings.
     */
    fun actionVerifyMemberFragmentToVerifyExistingFragment(
      requestId: String = "",
      mobile: String = "",
      email: String = ""
    ): NavDirections =
        ActionVerifyMemberFragmentToVerifyExistingFragment(requestId, mobile, email)

    fun actionVerifyMemberFragmentToVerifyExistingPasswordFragment(
      requestId: String = "",
      account: String = ""
    ): NavDirections =
        ActionVerifyMemberFragmentToVerifyExistingPasswordFragment(requestId, account)

    fun actionVerifyMemberFragmentToVerifyExistingOtpFragment(
      requestId: String = "",
      account: String = ""
    ): NavDirections =
        ActionVerifyMemberFragmentToVerifyExistingOtpFragment(requestId, account)

    fun actionVerifyMemberFragmentToVerifyExistingPinFragment(
      requestId: String = "",
      account: String = ""
    ): NavDirections =
        ActionVerifyMemberFragmentToVerifyExistingPinFragment(requestId, account)

    fun actionVerifyMemberFragmentToConsentPDPADialogFragment(
      termAndConditions: String,
      privacyPolicy: String
    ): NavDirections = ActionVerifyMemberFragmentToConsentPDPADialogFragment(termAndConditions,
        privacyPolicy)

    fun actionVerifyMemberFragmentToVerifyMemberConvertMemberCompleteFragment(
      firstName: String,
      lastName: String,
      cardNo: String,
      point: String
    ): NavDirections =
        ActionVerifyMemberFragmentToVerifyMemberConvertMemberCompleteFragment(firstName, lastName,
        cardNo, point)
  }
}
