/*
 * Holds the recovery mode and error texts as a parcelable value; with no arguments it uses mobile
 * mode and empty texts.
 */
package tech.valteno.t1p_sdk.recovery.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import tech.valteno.t1p_sdk.recovery.model.constant.RecoveryMode

@Parcelize
data class RecoveryErrorViewState(
    val recoveryMode: RecoveryMode = RecoveryMode.MOBILE,
    val errorText: String = "",
    val errorEmailText: String = ""
) : Parcelable
