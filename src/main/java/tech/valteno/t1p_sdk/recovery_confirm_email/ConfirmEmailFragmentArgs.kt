/*
 * Moves the confirm-email screen's arguments between a navigation Bundle and a typed value.
 * toBundle writes all five strings under keys named after the properties, and fromBundle reads
 * them back under the same keys, so the two must change together. requestId, maskEmail and account
 * are required, while mobileCountry and mobile fall back to an empty string when absent.
 */
package tech.valteno.t1p_sdk.recovery_confirm_email

import android.os.Bundle
import androidx.navigation.NavArgs

data class ConfirmEmailFragmentArgs(
    val requestId: String,
    val maskEmail: String,
    val mobileCountry: String = "", // Default value equivalent to defaultValue
    val mobile: String = "",        // Default value equivalent to defaultValue
    val account: String
) : NavArgs {
    /**
     * Writes every field, including empty mobileCountry and mobile, so passing the result to
     * fromBundle gives back an equal object.
     */
    fun toBundle(): Bundle {
        return Bundle().apply {
            putString("requestId", requestId)
            putString("maskEmail", maskEmail)
            putString("mobileCountry", mobileCountry)
            putString("mobile", mobile)
            putString("account", account)
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConfirmEmailFragmentArgs {
            // The class loader is set before any read so the bundle is unpacked with this class's
            // loader.
            bundle.classLoader = ConfirmEmailFragmentArgs::class.java.classLoader
            // Presence is checked apart from the null test so that a missing key and an explicit
            // null produce different error messages.
            if (!bundle.containsKey("requestId")) {
                throw IllegalArgumentException("Required argument \"requestId\" is missing and does not have an android:defaultValue")
            }
            val requestId = bundle.getString("requestId")
                ?: throw IllegalArgumentException("Argument \"requestId\" is marked as non-null but was passed a null value.")

            if (!bundle.containsKey("maskEmail")) {
                throw IllegalArgumentException("Required argument \"maskEmail\" is missing and does not have an android:defaultValue")
            }
            val maskEmail = bundle.getString("maskEmail")
                ?: throw IllegalArgumentException("Argument \"maskEmail\" is marked as non-null but was passed a null value.")

            // A missing key yields "", but a key that is present and holds null throws instead of
            // defaulting. For example, "mobileCountry" mapped to null fails here even though the
            // argument is optional.
            val mobileCountry: String = if (bundle.containsKey("mobileCountry")) {
                bundle.getString("mobileCountry")
                    ?: throw IllegalArgumentException("Argument \"mobileCountry\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }

            val mobile: String = if (bundle.containsKey("mobile")) {
                bundle.getString("mobile")
                    ?: throw IllegalArgumentException("Argument \"mobile\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }

            if (!bundle.containsKey("account")) {
                throw IllegalArgumentException("Required argument \"account\" is missing and does not have an android:defaultValue")
            }
            val account = bundle.getString("account")
                ?: throw IllegalArgumentException("Argument \"account\" is marked as non-null but was passed a null value.")

            return ConfirmEmailFragmentArgs(requestId, maskEmail, mobileCountry, mobile, account)
        }
    }
}
