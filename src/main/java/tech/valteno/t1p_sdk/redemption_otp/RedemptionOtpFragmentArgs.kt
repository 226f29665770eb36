/*
 * Carries the single navigation argument requestId and converts it to and from a Bundle under the
 * key "requestId".
 */
package tech.valteno.t1p_sdk.redemption_otp

import android.os.Bundle
import androidx.navigation.NavArgs

data class RedemptionOtpFragmentArgs(
        val requestId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("requestId", this.requestId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RedemptionOtpFragmentArgs {
            // Sets the class loader on the bundle before any value is read from it.
            bundle.setClassLoader(RedemptionOtpFragmentArgs::class.java.classLoader)
            val __requestId : String?
            if (bundle.containsKey("requestId")) {
                __requestId = bundle.getString("requestId")
                if (__requestId == null) {
                    throw IllegalArgumentException("Argument \"requestId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"requestId\" is missing and does not have an android:defaultValue")
            }
            return RedemptionOtpFragmentArgs(__requestId)
        }
    }
}
