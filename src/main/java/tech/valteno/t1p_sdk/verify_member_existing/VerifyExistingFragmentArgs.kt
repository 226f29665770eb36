/*
 * Holds three string navigation arguments and converts them to and from a Bundle under the keys
 * requestId, mobile and email. toBundle writes every field, and fromBundle reads the same keys, so
 * a round trip gives back an equal instance.
 */
package tech.valteno.t1p_sdk.verify_member_existing

import android.os.Bundle
import androidx.navigation.NavArgs

data class VerifyExistingFragmentArgs(
    val requestId: String = "",
    val mobile: String = "",
    val email: String = "",
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putString("requestId", this@VerifyExistingFragmentArgs.requestId)
        putString("mobile", this@VerifyExistingFragmentArgs.mobile)
        putString("email", this@VerifyExistingFragmentArgs.email)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VerifyExistingFragmentArgs {
            bundle.classLoader = VerifyExistingFragmentArgs::class.java.classLoader
            // A missing key falls back to the empty-string default, but a key that is present with
            // a null value throws IllegalArgumentException; for example, a bundle holding only
            // mobile="5" yields requestId="" and email="".
            val requestId = if (bundle.containsKey("requestId")) {
                bundle.getString("requestId")
                    ?: throw IllegalArgumentException("Argument \"requestId\" is marked as non-null but was passed a null value.")
            } else ""
            val mobile = if (bundle.containsKey("mobile")) {
                bundle.getString("mobile")
                    ?: throw IllegalArgumentException("Argument \"mobile\" is marked as non-null but was passed a null value.")
            } else ""
            val email = if (bundle.containsKey("email")) {
                bundle.getString("email")
                    ?: throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
            } else ""
            return VerifyExistingFragmentArgs(requestId, mobile, email)
        }
    }
}
