/*
 * Holds one error message string and can be parcelled through @Parcelize.
 */
package tech.valteno.t1p_sdk.recovery_update_mobile.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UpdateMobileErrorViewState(
    val errorText: String = ""
) : Parcelable
