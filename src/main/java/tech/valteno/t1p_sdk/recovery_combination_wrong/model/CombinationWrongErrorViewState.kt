/*
 * Parcelable state for the error view: an identity mode defaulting to THAI and an error text
 * defaulting to empty.
 */
package tech.valteno.t1p_sdk.recovery_combination_wrong.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import tech.valteno.t1p_sdk.recovery_combination_wrong.model.constant.IdentityMode

@Parcelize
data class CombinationWrongErrorViewState(
    val identityMode: IdentityMode = IdentityMode.THAI,
    val errorText: String = ""
) : Parcelable
