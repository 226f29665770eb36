/*
 * Parcelable card, phone and connection flag, with empty or false defaults.
 */
package tech.valteno.falconnetworking.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CoreT1Sync(
    val t1cCard: String = "",
    val t1cPhone: String = "",
    val isConnect: Boolean = false
) : Parcelable
