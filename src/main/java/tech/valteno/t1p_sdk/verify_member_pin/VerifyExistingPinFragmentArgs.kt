/*
 * Carries the two navigation arguments as strings under the keys "requestId" and "account".
 * toBundle and fromBundle use the same keys, and fromBundle turns a missing key into "", so a
 * Bundle without "account" gives account = "".
 */
package tech.valteno.t1p_sdk.verify_member_pin

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The verification request and the account whose PIN is asked for; both default to empty.
 */
data class VerifyExistingPinFragmentArgs(
    val requestId: String = "",
    val account: String = ""
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putString("requestId", requestId)
        putString("account", account)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VerifyExistingPinFragmentArgs {
            bundle.classLoader = VerifyExistingPinFragmentArgs::class.java.classLoader
            return VerifyExistingPinFragmentArgs(
                bundle.getString("requestId").orEmpty(),
                bundle.getString("account").orEmpty()
            )
        }
    }
}
