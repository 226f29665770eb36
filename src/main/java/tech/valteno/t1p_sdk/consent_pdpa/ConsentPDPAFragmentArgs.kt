/*
 * Moves four required text arguments for a navigation destination between a Bundle and a typed
 * value. toBundle writes each property under a key equal to its own name, and fromBundle reads the
 * same keys back. fromBundle rejects any bundle in which a key is missing or maps to null, so a
 * bundle made by toBundle always reads back into an equal object.
 */
package tech.valteno.t1p_sdk.consent_pdpa

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class ConsentPDPAFragmentArgs(
  val version: String,
  val consentText: String,
  val privacyPolicy: String,
  val termAndCondition: String
) : NavArgs {
  /**
   * Builds a fresh Bundle on each call, so changing the returned bundle leaves this object
   * untouched.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("version", this.version)
    result.putString("consentText", this.consentText)
    result.putString("privacyPolicy", this.privacyPolicy)
    result.putString("termAndCondition", this.termAndCondition)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ConsentPDPAFragmentArgs {
      // Points the bundle at the class loader that loaded this class before any value is read from
      // it.
      bundle.classLoader = ConsentPDPAFragmentArgs::class.java.classLoader
      val __version : String?
      if (bundle.containsKey("version")) {
        __version = bundle.getString("version")
        if (__version == null) {
          throw IllegalArgumentException("Argument \"version\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"version\" is missing and does not have an android:defaultValue")
      }
      val __consentText : String?
      if (bundle.containsKey("consentText")) {
        __consentText = bundle.getString("consentText")
        if (__consentText == null) {
          throw IllegalArgumentException("Argument \"consentText\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"consentText\" is missing and does not have an android:defaultValue")
      }
      val __privacyPolicy : String?
      if (bundle.containsKey("privacyPolicy")) {
        __privacyPolicy = bundle.getString("privacyPolicy")
        if (__privacyPolicy == null) {
          throw IllegalArgumentException("Argument \"privacyPolicy\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"privacyPolicy\" is missing and does not have an android:defaultValue")
      }
      val __termAndCondition : String?
      if (bundle.containsKey("termAndCondition")) {
        __termAndCondition = bundle.getString("termAndCondition")
        if (__termAndCondition == null) {
          throw IllegalArgumentException("Argument \"termAndCondition\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"termAndCondition\" is missing and does not have an android:defaultValue")
      }
      // The checks run in declaration order, so only the first bad argument is reported. For
      // example, a bundle holding only "version" fails on "consentText".
      return ConsentPDPAFragmentArgs(__version, __consentText, __privacyPolicy, __termAndCondition)
    }
  }
}
