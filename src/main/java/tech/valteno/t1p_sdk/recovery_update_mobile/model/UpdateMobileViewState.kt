/*
 * Holds a mobile number and its country as strings, parcelled through @Parcelize.
 */
package tech.valteno.t1p_sdk.recovery_update_mobile.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UpdateMobileViewState(
    val mobile: String = "",
    val country: String = "",
) : Parcelable
