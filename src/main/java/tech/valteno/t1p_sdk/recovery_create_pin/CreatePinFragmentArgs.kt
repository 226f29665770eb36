/*
 * Holds the screen's two required arguments, requestId and account, and converts them to and from
 * a Bundle under keys of the same names. fromBundle is strict: it rejects a bundle unless each key
 * is present and non-null.
 */
package tech.valteno.t1p_sdk.recovery_create_pin

import android.os.Bundle
import androidx.navigation.NavArgs

data class CreatePinFragmentArgs(
  val requestId: String,
  val account: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // These keys must match those read in fromBundle.
    result.putString("requestId", this.requestId)
    result.putString("account", this.account)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CreatePinFragmentArgs {
      // Set before any value is read from the bundle.
      bundle.classLoader = CreatePinFragmentArgs::class.java.classLoader
      val __requestId : String?
      if (bundle.containsKey("requestId")) {
        __requestId = bundle.getString("requestId")
        if (__requestId == null) {
          throw IllegalArgumentException("Argument \"requestId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"requestId\" is missing and does not have an android:defaultValue")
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
      return CreatePinFragmentArgs(__requestId, __account)
    }
  }
}
