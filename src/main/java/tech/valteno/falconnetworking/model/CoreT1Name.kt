/*
 * Holds a name in English and Thai, both defaulting to empty strings, and builds one from a
 * T1NameInterface.
 */
package tech.valteno.falconnetworking.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import tech.valteno.falconnetworking.core.fragment.T1NameInterface

@Parcelize
data class CoreT1Name(
    val en: String = "",
    val th: String = ""
) : Parcelable {
    companion object {
        /**
         * A null interface or a null field becomes an empty string, so the result never holds
         * null.
         */
        internal fun fromT1NameInterface(t1NameInterface: T1NameInterface?): CoreT1Name {
            val englishName = t1NameInterface?.en ?: ""
            val thaiName = t1NameInterface?.th ?: ""
            return CoreT1Name(
                en = englishName,
                th = thaiName
            )
        }
    }
}
