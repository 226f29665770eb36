/*
 * Parcelable email model with a verified flag, built from an optional T1OnlineEmail via the
 * companion factory.
 */
package tech.valteno.falconnetworking.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import tech.valteno.falconnetworking.core.fragment.T1OnlineEmail

@Parcelize
data class CoreT1OnlineEmail(
    val value: String = "",
    val verified: Boolean = false
) : Parcelable {
    companion object {
        /**
         * A null fragment or null field yields the empty string or false, matching the constructor
         * defaults.
         */
        internal fun fromT1OnlineEmail(t1OnlineEmail: T1OnlineEmail?): CoreT1OnlineEmail {
            return CoreT1OnlineEmail(
                value = t1OnlineEmail?.value ?: "",
                verified = t1OnlineEmail?.verified ?: false
            )
        }
    }
}
