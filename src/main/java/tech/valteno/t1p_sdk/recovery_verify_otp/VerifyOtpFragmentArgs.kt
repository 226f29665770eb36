/*
 * Carries the three navigation arguments for the OTP verification screen and converts them to and
 * from a Bundle under the keys "requestId", "mobile" and "account". fromBundle throws
 * IllegalArgumentException when requestId or account is missing or null. A missing mobile falls
 * back to an empty string, but a "mobile" key that holds null still throws.
 */
package tech.valteno.t1p_sdk.recovery_verify_otp

import android.os.Bundle
import androidx.navigation.NavArgs

data class VerifyOtpFragmentArgs(
  val requestId: String,
  val mobile: String = "",
  val account: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("requestId", this.requestId)
    result.putString("mobile", this.mobile)
    result.putString("account", this.account)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): VerifyOtpFragmentArgs {
      // Sets the class loader before any read, so the bundle unparcels its contents with this
      // class's loader.
      bundle.classLoader = VerifyOtpFragmentArgs::class.java.classLoader
      val __requestId : String?
      if (bundle.containsKey("requestId")) {
        __requestId = bundle.getString("requestId")
        if (__requestId == null) {
          throw IllegalArgumentException("Argument \"requestId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"requestId\" is missing and does not have an android:defaultValue")
      }
      val __mobile : String?
      if (bundle.containsKey("mobile")) {
        __mobile = bundle.getString("mobile")
        if (__mobile == null) {
          throw IllegalArgumentException("Argument \"mobile\" is marked as non-null but was passed a null value.")
        }
      } else {
        // Matches the constructor default, so a bundle without "mobile" gives mobile = "" and does
        // not throw.
        __mobile = ""
      }
      val __account : String?
      if (bundle.containsKey("account")) {
        __account = bundle.getString("account")
        if (__account == null) {
          throw IllegalArgumentException("Argument \"account\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"account\" is missing and does not have an android:defaultValue")
      }
      return VerifyOtpFragmentArgs(__requestId, __mobile, __account)
    }
  }
}
