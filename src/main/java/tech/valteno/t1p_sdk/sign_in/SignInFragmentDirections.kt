/*
 * Builds the NavDirections that leave the sign-in screen. The private constructor and private data
 * classes mean callers get directions only through the companion factories. Four factories wrap a
 * bare action id in ActionOnlyNavDirections. Three factories create data classes whose arguments
 * getter packs the account fields into a Bundle, keyed by the same strings as the property names.
 * The receiving screens must read those exact keys.
 */
package tech.valteno.t1p_sdk.sign_in

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import tech.valteno.t1p_sdk.R
import tech.valteno.t1p_sdk.base.model.constant.T1PAccountType

internal class SignInFragmentDirections private constructor() {
  /**
   * As a data class it compares by value, so two directions built from the same inputs are equal.
   */
  private data class ActionSignInFragmentToEnterPinFragment(
    val accountName: String,
    val accountCountry: String,
    val type: String,
    val t1pAccountType: T1PAccountType,
    val isCanOtp: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_signInFragment_to_enterPinFragment

    /**
     * A custom getter, so each access builds and returns a new Bundle instead of a cached one.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("accountName", this.accountName)
      result.putString("accountCountry", this.accountCountry)
      result.putString("type", this.type)
      // The check runs at runtime and prefers Parcelable over Serializable. If T1PAccountType
      // implements neither, no "t1pAccountType" entry is written at all.
      if (Parcelable::class.java.isAssignableFrom(T1PAccountType::class.java)) {
        result.putParcelable("t1pAccountType", this.t1pAccountType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(T1PAccountType::class.java)) {
        result.putSerializable("t1pAccountType", this.t1pAccountType as Serializable)
      }
      result.putBoolean("isCanOtp", this.isCanOtp)
      return result
    }
  }

  /**
   * Carries the same five fields and Bundle keys as the PIN directions; only actionId differs.
   */
  private data class ActionSignInFragmentToEnterPasswordFragment(
    val accountName: String,
    val accountCountry: String,
    val type: String,
    val t1pAccountType: T1PAccountType,
    val isCanOtp: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_signInFragment_to_enterPasswordFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("accountName", this.accountName)
      result.putString("accountCountry", this.accountCountry)
      result.putString("type", this.type)
      if (Parcelable::class.java.isAssignableFrom(T1PAccountType::class.java)) {
        result.putParcelable("t1pAccountType", this.t1pAccountType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(T1PAccountType::class.java)) {
        result.putSerializable("t1pAccountType", this.t1pAccountType as Serializable)
      }
      result.putBoolean("isCanOtp", this.isCanOtp)
      return result
    }
  }

  /**
   * Has no isCanOtp field, so its Bundle holds four entries and never includes the "isCanOtp" key.
   */
  private data class ActionSignInFragmentToEnterOtpFragment(
    val accountName: String,
    val accountCountry: String,
    val type: String,
    val t1pAccountType: T1PAccountType
  ) : NavDirections {
    override val actionId: Int = R.id.action_signInFragment_to_enterOtpFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("accountName", this.accountName)
      result.putString("accountCountry", this.accountCountry)
      result.putString("type", this.type)
      if (Parcelable::class.java.isAssignableFrom(T1PAccountType::class.java)) {
        result.putParcelable("t1pAccountType", this.t1pAccountType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(T1PAccountType::class.java)) {
        result.putSerializable("t1pAccountType", this.t1pAccountType as Serializable)
      }
      return result
    }
  }

  /**
   * These four destinations take no arguments, so only the action id is passed.
   */
  companion object {
    fun actionSignInFragmentToIncorrectOtp(): NavDirections =
        ActionOnlyNavDirections(R.id.action_signInFragment_to_incorrectOtp)

    fun actionSignInFragmentToOtpNotMatch(): NavDirections =
        ActionOnlyNavDirections(R.id.action_signInFragment_to_otpNotMatch)

    fun actionSignInFragmentToRecoveryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_signInFragment_to_recoveryFragment)

    fun actionSignInFragmentToSignUpFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_signInFragment_to_signUpFragment)

    /**
     * t1pAccountType defaults to MEMBER, but it comes before isCanOtp, so a caller who leaves it
     * out must pass isCanOtp by name. For example, actionSignInFragmentToEnterPinFragment("a",
     * "b", "c", isCanOtp = true) gives a Bundle with t1pAccountType MEMBER and isCanOtp true.
     */
    fun actionSignInFragmentToEnterPinFragment(
      accountName: String,
      accountCountry: String,
      type: String,
      t1pAccountType: T1PAccountType = T1PAccountType.MEMBER,
      isCanOtp: Boolean
    ): NavDirections = ActionSignInFragmentToEnterPinFragment(accountName, accountCountry, type, t1pAccountType,
        isCanOtp)

    /**
     * Takes the same parameters and default as the PIN factory, so a caller who leaves out
     * t1pAccountType must also pass isCanOtp by name here.
     */
    fun actionSignInFragmentToEnterPasswordFragment(
      accountName: String,
      accountCountry: String,
      type: String,
      t1pAccountType: T1PAccountType = T1PAccountType.MEMBER,
      isCanOtp: Boolean
    ): NavDirections = ActionSignInFragmentToEnterPasswordFragment(accountName, accountCountry, type, t1pAccountType,
        isCanOtp)

    /**
     * Here the MEMBER default is the last parameter, so a call with three positional arguments
     * compiles and uses MEMBER.
     */
    fun actionSignInFragmentToEnterOtpFragment(
      accountName: String,
      accountCountry: String,
      type: String,
      t1pAccountType: T1PAccountType = T1PAccountType.MEMBER
    ): NavDirections = ActionSignInFragmentToEnterOtpFragment(accountName, accountCountry, type, t1pAccountType)
  }
}
