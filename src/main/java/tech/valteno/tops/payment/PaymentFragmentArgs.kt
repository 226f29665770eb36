/*
 * Reads the payment screen's two string arguments out of a navigation Bundle and fails at once
 * when either is absent or null.
 */
package tech.valteno.tops.payment

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The payment page's arguments (navigation_checkout: redirectUrl, orderId), read by navArgs
 * through [fromBundle]. Both are required and non-null.
 */
data class PaymentFragmentArgs(
  val redirectUrl: String,
  val orderId: String
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PaymentFragmentArgs {
      // Setting the class loader before reading lets the Bundle unparcel its contents with this
      // app's classes.
      bundle.classLoader = PaymentFragmentArgs::class.java.classLoader
      return PaymentFragmentArgs(requiredString(bundle, "redirectUrl"), requiredString(bundle, "orderId"))
    }

    /**
     * Throws IllegalArgumentException naming the key when the key is absent, and again when it is
     * present but holds null.
     */
    private fun requiredString(bundle: Bundle, key: String): String {
      require(bundle.containsKey(key)) { "Required argument \"$key\" is missing and does not have an android:defaultValue" }
      return requireNotNull(bundle.getString(key)) { "Argument \"$key\" is marked as non-null but was passed a null value." }
    }
  }
}
