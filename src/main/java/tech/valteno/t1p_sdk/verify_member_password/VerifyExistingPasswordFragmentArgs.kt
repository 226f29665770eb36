/*
 * Carries two navigation arguments, the request id and the account, to and from a Bundle. Each one
 * defaults to an empty string.
 */
package tech.valteno.t1p_sdk.verify_member_password

import android.os.Bundle

import androidx.navigation.NavArgs

data class VerifyExistingPasswordFragmentArgs(
    val requestId: String = "",
    val account: String = ""
) : NavArgs {

    /**
     * Writes both fields under the same keys that fromBundle reads, so a round trip gives back an
     * equal instance.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("requestId", this.requestId)
        result.putString("account", this.account)
        return result
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): VerifyExistingPasswordFragmentArgs {
            // The bundle's class loader is set before any value is read from it.
            bundle.classLoader =
                VerifyExistingPasswordFragmentArgs::class.java.classLoader
            val __requestId: String
            // If the key is present but holds null, this throws IllegalArgumentException. If the
            // key is absent, the value falls back to an empty string, so fromBundle(Bundle())
            // gives two empty fields.
            if (bundle.containsKey("requestId")) {
                __requestId = bundle.getString("requestId")
                    ?: throw java.lang.IllegalArgumentException("Argument \"requestId\" is marked as non-null but was passed a null value.")
            } else {
                __requestId = ""
            }
            val __account: String
            if (bundle.containsKey("account")) {
                __account = bundle.getString("account")
                    ?: throw java.lang.IllegalArgumentException("Argument \"account\" is marked as non-null but was passed a null value.")
            } else {
                __account = ""
            }
            return VerifyExistingPasswordFragmentArgs(__requestId, __account)
        }
    }
}
