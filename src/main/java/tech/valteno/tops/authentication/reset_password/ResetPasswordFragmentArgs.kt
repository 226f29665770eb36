/*
 * Holds the email address and reset token that the reset-password screen needs, and converts them
 * to and from a Bundle or a SavedStateHandle. The `to*` methods write both strings under the keys
 * "email" and "resetPasswordToken". The `from*` factories read those same keys back, so a round
 * trip through either container gives an equal instance. The keys must match in all four methods,
 * or the reads will fail.
 */
package tech.valteno.tops.authentication.reset_password

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ResetPasswordFragmentArgs(
  val email: String,
  val resetPasswordToken: String
) : NavArgs {
  /**
   * Writes both values as plain strings; the Bundle is new on each call, so changing it does not
   * affect this instance.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("email", this.email)
    result.putString("resetPasswordToken", this.resetPasswordToken)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("email", this.email)
    result.set("resetPasswordToken", this.resetPasswordToken)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ResetPasswordFragmentArgs {
      // Sets this class's loader on the bundle before any read, so that any values needing
      // unparcelling are resolved with it.
      bundle.classLoader = ResetPasswordFragmentArgs::class.java.classLoader
      val __email : String?
      if (bundle.containsKey("email")) {
        __email = bundle.getString("email")
        if (__email == null) {
          throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
      }
      val __resetPasswordToken : String?
      if (bundle.containsKey("resetPasswordToken")) {
        __resetPasswordToken = bundle.getString("resetPasswordToken")
        if (__resetPasswordToken == null) {
          throw IllegalArgumentException("Argument \"resetPasswordToken\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"resetPasswordToken\" is missing and does not have an android:defaultValue")
      }
      // Reached only when both reads gave non-null strings, which the smart cast lets the non-null
      // constructor accept.
      return ResetPasswordFragmentArgs(__email, __resetPasswordToken)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ResetPasswordFragmentArgs {
      // Mirrors fromBundle key by key; the only difference in these messages is the missing
      // trailing period.
      val __email : String?
      if (savedStateHandle.contains("email")) {
        __email = savedStateHandle["email"]
        if (__email == null) {
          throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
      }
      val __resetPasswordToken : String?
      if (savedStateHandle.contains("resetPasswordToken")) {
        __resetPasswordToken = savedStateHandle["resetPasswordToken"]
        if (__resetPasswordToken == null) {
          throw IllegalArgumentException("Argument \"resetPasswordToken\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"resetPasswordToken\" is missing and does not have an android:defaultValue")
      }
      return ResetPasswordFragmentArgs(__email, __resetPasswordToken)
    }
  }
}
