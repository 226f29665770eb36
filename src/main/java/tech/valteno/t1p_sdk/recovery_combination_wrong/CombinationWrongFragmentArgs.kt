/*
 * Holds the arguments for the combination-wrong screen and converts them to and from a Bundle
 * under the string keys requestId, mobileCountry, mobile and account. toBundle writes all four
 * keys and fromBundle reads them back, so both sides must use the same key names. requestId and
 * account are required. mobileCountry and mobile fall back to an empty string when their keys are
 * absent.
 */
package tech.valteno.t1p_sdk.recovery_combination_wrong

import android.os.Bundle
import androidx.navigation.NavArgs

data class CombinationWrongFragmentArgs(
    val requestId: String,
    val mobileCountry: String = "",
    val mobile: String = "",
    val account: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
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
        fun fromBundle(bundle: Bundle): CombinationWrongFragmentArgs {
            bundle.classLoader = CombinationWrongFragmentArgs::class.java.classLoader
            val __requestId : String?
            if (bundle.containsKey("requestId")) {
                __requestId = bundle.getString("requestId")
                // For every key, a key that is present but holds null throws, even for the
                // optional ones, because every field is a non-null String.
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
              // A missing optional key takes the same empty-string default as the constructor, so
              // a bundle that holds only requestId and account still builds.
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
            // Example: a bundle with requestId "r1" and account "a1" and nothing else yields args
            // with an empty mobileCountry and an empty mobile.
            return CombinationWrongFragmentArgs(__requestId, __mobileCountry, __mobile, __account)
        }
    }
}
