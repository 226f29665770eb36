/*
 * Converts five navigation string arguments between this data class and an Android Bundle.
 * toBundle writes every field under a key equal to its property name. fromBundle reads the same
 * keys back and throws IllegalArgumentException when requestId, maskEmail or account is missing.
 * It also throws when any key is present but holds null. A missing mobileCountry or mobile becomes
 * an empty string, matching the constructor defaults.
 */
package tech.valteno.t1p_sdk.recovery_getotp

import android.os.Bundle
import androidx.navigation.NavArgs

data class GetOtpFragmentArgs(
  val requestId: String,
  val maskEmail: String,
  val mobileCountry: String = "",
  val mobile: String = "",
  val account: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("requestId", this.requestId)
    result.putString("maskEmail", this.maskEmail)
    // Optional fields are always written, even when empty, so a round trip through fromBundle
    // returns the same values.
    result.putString("mobileCountry", this.mobileCountry)
    result.putString("mobile", this.mobile)
    result.putString("account", this.account)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GetOtpFragmentArgs {
      // The class loader is set before any read so the Bundle unparcels its contents with this
      // class's loader.
      bundle.setClassLoader(GetOtpFragmentArgs::class.java.classLoader)
      val __requestId : String?
      if (bundle.containsKey("requestId")) {
        __requestId = bundle.getString("requestId")
        // A key that is present but holds null still fails, because the property type is non-null.
        if (__requestId == null) {
          throw IllegalArgumentException("Argument \"requestId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"requestId\" is missing and does not have an android:defaultValue")
      }
      val __maskEmail : String?
      if (bundle.containsKey("maskEmail")) {
        __maskEmail = bundle.getString("maskEmail")
        if (__maskEmail == null) {
          throw IllegalArgumentException("Argument \"maskEmail\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"maskEmail\" is missing and does not have an android:defaultValue")
      }
      val __mobileCountry : String?
      if (bundle.containsKey("mobileCountry")) {
        __mobileCountry = bundle.getString("mobileCountry")
        if (__mobileCountry == null) {
          throw IllegalArgumentException("Argument \"mobileCountry\" is marked as non-null but was passed a null value.")
        }
      } else {
        // Only an absent key falls back to the empty default; a present null value is rejected
        // above instead.
        __mobileCountry = ""
      }
      val __mobile : String?
      if (bundle.containsKey("mobile")) {
        __mobile = bundle.getString("mobile")
        if (__mobile == null) {
          throw IllegalArgumentException("Argument \"mobile\" is marked as non-null but was passed a null value.")
        }
      } else {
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
      // At this point every local is known to be non-null, so the nullable declarations smart-cast
      // to String for the constructor.
      return GetOtpFragmentArgs(__requestId, __maskEmail, __mobileCountry, __mobile, __account)
    }
  }
}
