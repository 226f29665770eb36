/*
 * Converts the single required argument, requestId, to and from a Bundle under the key
 * "requestId". fromBundle throws IllegalArgumentException when the key is missing or maps to null,
 * so any instance it builds has a non-null requestId.
 */
package tech.valteno.t1p_sdk.redemption_password

import android.os.Bundle

import androidx.navigation.NavArgs

data class RedemptionPasswordFragmentArgs(
    val requestId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("requestId", this.requestId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RedemptionPasswordFragmentArgs {
            // Sets the class loader so the bundle can unparcel values using this module's classes.
            bundle.classLoader = RedemptionPasswordFragmentArgs::class.java.classLoader
            val __requestId : String?
            if (bundle.containsKey("requestId")) {
                __requestId = bundle.getString("requestId")
                if (__requestId == null) {
                    throw IllegalArgumentException("Argument \"requestId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"requestId\" is missing and does not have an android:defaultValue")
            }
            return RedemptionPasswordFragmentArgs(__requestId)
        }
    }
}
