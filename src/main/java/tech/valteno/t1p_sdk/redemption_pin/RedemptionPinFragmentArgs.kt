/*
 * Holds the navigation argument requestId and converts it to and from a Bundle under the key
 * "requestId". fromBundle throws IllegalArgumentException when the key is missing or holds null.
 */
package tech.valteno.t1p_sdk.redemption_pin

import android.os.Bundle

import androidx.navigation.NavArgs

data class RedemptionPinFragmentArgs(
    val requestId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("requestId", this.requestId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RedemptionPinFragmentArgs {
            bundle.classLoader = RedemptionPinFragmentArgs::class.java.classLoader
            val __requestId : String?
            if (bundle.containsKey("requestId")) {
                __requestId = bundle.getString("requestId")
                if (__requestId == null) {
                    throw IllegalArgumentException("Argument \"requestId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"requestId\" is missing and does not have an android:defaultValue")
            }
            return RedemptionPinFragmentArgs(__requestId)
        }
    }
}
