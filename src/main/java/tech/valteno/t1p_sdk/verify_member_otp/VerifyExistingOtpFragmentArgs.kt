/*
 * Carries two string navigation arguments, requestId and account, for the existing-OTP
 * verification screen and converts them to and from a Bundle. toBundle writes both under fixed
 * keys, and fromBundle reads them back under the same keys.
 */
package tech.valteno.t1p_sdk.verify_member_otp

import android.os.Bundle
import androidx.navigation.NavArgs

data class VerifyExistingOtpFragmentArgs (
  val requestId: String="",
  val account: String=""
): NavArgs {
  fun toBundle(): Bundle {
      return Bundle().apply {
      putString("requestId", this@VerifyExistingOtpFragmentArgs.requestId)
      putString("account", this@VerifyExistingOtpFragmentArgs.account)
    }
  }
  companion object  {
      @JvmStatic
      fun fromBundle(bundle: Bundle): VerifyExistingOtpFragmentArgs {
        bundle.classLoader =
        VerifyExistingOtpFragmentArgs::class.java.classLoader
        val __requestId : String
        // A missing key falls back to the constructor's empty-string default. A key that is
        // present but holds null throws instead.
        if (bundle.containsKey("requestId")) {
          __requestId = bundle.getString("requestId") ?:
              throw
          IllegalArgumentException("Argument \"requestId\" is marked as non-null but was passed a null value.")
        } else {
          __requestId = ""
        }
        val __account : String
        if (bundle.containsKey("account")) {
          __account = bundle.getString("account") ?:
              throw
          IllegalArgumentException("Argument \"account\" is marked as non-null but was passed a null value.")
        } else {
          __account = ""
        }
        return VerifyExistingOtpFragmentArgs(__requestId, __account)
      }
  }
}
