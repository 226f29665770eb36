/*
 * Carries the identity screen's navigation arguments to and from a Bundle under fixed string keys.
 * requestId and account are required, while mobileCountry and mobile fall back to an empty string
 * when absent.
 */
package tech.valteno.t1p_sdk.recovery_identity

import android.os.Bundle
import androidx.navigation.NavArgs

data class IdentityFragmentArgs(
    val requestId: String,
    val mobileCountry: String = "",
    val mobile: String = "",
    val account: String
) :
    NavArgs {
    /**
     * Writes all four fields, defaults included, so fromBundle reads them back unchanged.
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
        fun fromBundle(bundle: Bundle): IdentityFragmentArgs {
            // Sets the class loader the Bundle uses when it unpacks its values.
            bundle.classLoader = IdentityFragmentArgs::class.java.classLoader
            val __requestId: String
            // A missing required key and a key present with a null value both throw
            // IllegalArgumentException.
            if (bundle.containsKey("requestId")) {
                __requestId = bundle.getString("requestId")
                    ?: throw IllegalArgumentException("Argument \"requestId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"requestId\" is missing and does not have an android:defaultValue")
            }

            val __mobileCountry: String
            // An optional key defaults to an empty string only when absent; a present null still
            // throws.
            __mobileCountry = if (bundle.containsKey("mobileCountry")) {
                bundle.getString("mobileCountry")
                    ?: throw IllegalArgumentException("Argument \"mobileCountry\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }

            val __mobile: String
            __mobile = if (bundle.containsKey("mobile")) {
                bundle.getString("mobile")
                    ?: throw IllegalArgumentException("Argument \"mobile\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }

            val __account: String
            if (bundle.containsKey("account")) {
                __account = bundle.getString("account")
                    ?: throw IllegalArgumentException("Argument \"account\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"account\" is missing and does not have an android:defaultValue")
            }

            // Example: a bundle holding only requestId and account yields empty mobileCountry and
            // mobile.
            return IdentityFragmentArgs(__requestId, __mobileCountry, __mobile, __account)
        }
    }
}
