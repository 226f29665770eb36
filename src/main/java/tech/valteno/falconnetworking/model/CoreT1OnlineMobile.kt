/*
 * Parcelable mobile model holding country, number value and verified flag, built from an optional
 * T1OnlineMobile via the companion factory.
 */
package tech.valteno.falconnetworking.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import tech.valteno.falconnetworking.core.fragment.T1OnlineMobile

@Parcelize
data class CoreT1OnlineMobile(
    val country: String = "",
    val value: String = "",
    val verified: Boolean = false
) : Parcelable {
    companion object {
        /**
         * Each field is mapped independently, so a null fragment or any null field falls back to
         * the empty string or false.
         */
        internal fun fromT1OnlineMobile(t1OnlineMobile: T1OnlineMobile?): CoreT1OnlineMobile {
            return CoreT1OnlineMobile(
                country = t1OnlineMobile?.country ?: "",
                value = t1OnlineMobile?.value ?: "",
                verified = t1OnlineMobile?.verified ?: false
            )
        }
    }
}
