/*
 * Carries the update-mobile screen's four navigation arguments and converts them to and from an
 * Android Bundle under the same string keys. toBundle writes every field, and fromBundle reads the
 * fields back. fromBundle requires requestId and account, and uses empty strings when
 * mobileCountry or mobile is absent.
 */
package tech.valteno.t1p_sdk.recovery_update_mobile

import android.os.Bundle
import androidx.navigation.NavArgs

data class UpdateMobileFragmentArgs(
  val requestId: String,
  val mobileCountry: String = "",
  val mobile: String = "",
  val account: String
) : NavArgs {
  /**
   * Every key is written, including empty optional strings, so a bundle built here goes back
   * through fromBundle without reaching any missing-argument branch.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("requestId", this.requestId)
    result.putString("mobileCountry", this.mobileCountry)
    result.putString("mobile", this.mobile)
    result.putString("account", this.account)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): UpdateMobileFragmentArgs {
      // The class loader is set before any read so the bundle unparcels its contents with this
      // class's loader.
      bundle.setClassLoader(UpdateMobileFragmentArgs::class.java.classLoader)
      // A key that is present but maps to null is rejected separately from a missing key, so the
      // two cases raise different messages.
      val __requestId : String?
      if (bundle.containsKey("requestId")) {
        __requestId = bundle.getString("requestId")
        if (__requestId == null) {
          throw IllegalArgumentException("Argument \"requestId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"requestId\" is missing and does not have an android:defaultValue")
      }
      val __mobileCountry : String?
      if (bundle.containsKey("mobileCountry")) {
        __mobileCountry = bundle.getString("mobileCountry")
        if (__mobileCountry == null) {
          throw IllegalArgumentException("Argument \"mobileCountry\" is marked as non-null but was passed a null value.")
        }
      } else {
        // An absent optional key falls back to the empty string, matching the constructor default.
        // Only a present null value throws for these fields.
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
      return UpdateMobileFragmentArgs(__requestId, __mobileCountry, __mobile, __account)
    }
  }
}
