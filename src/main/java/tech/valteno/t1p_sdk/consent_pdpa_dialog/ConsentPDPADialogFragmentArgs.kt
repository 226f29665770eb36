/*
 * Carries the terms-and-conditions and privacy-policy strings for the consent dialog and converts
 * them to and from a Bundle, using key names that match the property names. fromBundle throws
 * IllegalArgumentException unless both keys are present with non-null values, so any object it
 * returns always holds two strings.
 */
package tech.valteno.t1p_sdk.consent_pdpa_dialog

import android.os.Bundle
import androidx.navigation.NavArgs

data class ConsentPDPADialogFragmentArgs(
    val termAndConditions: String,
    val privacyPolicy: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("termAndConditions", this.termAndConditions)
        result.putString("privacyPolicy", this.privacyPolicy)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConsentPDPADialogFragmentArgs {
            // The class loader is set on the bundle before anything is read from it.
            bundle.setClassLoader(ConsentPDPADialogFragmentArgs::class.java.classLoader)
            val __termAndConditions : String?
            if (bundle.containsKey("termAndConditions")) {
                __termAndConditions = bundle.getString("termAndConditions")
                if (__termAndConditions == null) {
                    throw IllegalArgumentException("Argument \"termAndConditions\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"termAndConditions\" is missing and does not have an android:defaultValue")
            }
            val __privacyPolicy : String?
            if (bundle.containsKey("privacyPolicy")) {
                __privacyPolicy = bundle.getString("privacyPolicy")
                if (__privacyPolicy == null) {
                    throw IllegalArgumentException("Argument \"privacyPolicy\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"privacyPolicy\" is missing and does not have an android:defaultValue")
            }
            // Both checks have passed by this point, so both locals are known to be non-null here.
            return ConsentPDPADialogFragmentArgs(__termAndConditions, __privacyPolicy)
        }
    }
}
