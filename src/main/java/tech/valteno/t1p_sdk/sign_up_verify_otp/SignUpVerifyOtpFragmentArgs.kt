/*
 * Carries the four string arguments of the verify-code screen and converts them to and from a
 * Bundle under the same four keys. fromBundle fails fast on any missing key, so a screen opened
 * without its arguments stops while parsing them rather than later.
 */
package tech.valteno.t1p_sdk.sign_up_verify_otp

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The registration being verified: its request id, the account the code went to, and its type.
 * All four are required.
 */
data class SignUpVerifyOtpFragmentArgs(
    val requestId: String,
    val accountName: String,
    val accountCountry: String,
    val type: String
) : NavArgs {

    /**
     * These keys must match the ones fromBundle reads, or a round trip fails.
     */
    fun toBundle(): Bundle = Bundle().apply {
        putString("requestId", requestId)
        putString("accountName", accountName)
        putString("accountCountry", accountCountry)
        putString("type", type)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SignUpVerifyOtpFragmentArgs {
            // Gives the Bundle this class's own class loader before any value is read.
            bundle.setClassLoader(SignUpVerifyOtpFragmentArgs::class.java.classLoader)
            // A key that is absent or holds null throws IllegalArgumentException naming that key.
            // The checks run in constructor order, so a bundle missing both accountName and type
            // reports accountName.
            fun required(key: String): String = bundle.getString(key)
                ?: throw IllegalArgumentException("Required argument \"$key\" is missing or null")
            return SignUpVerifyOtpFragmentArgs(
                required("requestId"),
                required("accountName"),
                required("accountCountry"),
                required("type")
            )
        }
    }
}
