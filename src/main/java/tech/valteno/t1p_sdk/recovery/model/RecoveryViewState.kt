/*
 * Carries the recovery form inputs, mode and tab index as a parcelable value; the defaults are
 * mobile mode, tab 0 and empty strings.
 */
package tech.valteno.t1p_sdk.recovery.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import tech.valteno.t1p_sdk.recovery.model.constant.RecoveryMode

@Parcelize
data class RecoveryViewState(
    val recoveryMode: RecoveryMode = RecoveryMode.MOBILE,
    val recoveryTab: Int = 0,
    val email: String = "",
    val mobile: String = "",
    val country: String = "",
    val identity: String = ""
) : Parcelable
