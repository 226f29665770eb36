/*
 * Parcelable state holding a single pin string, empty until set.
 */
package tech.valteno.t1p_sdk.recovery_create_pin.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CreatePinViewState(
        val pin: String = ""
) : Parcelable
