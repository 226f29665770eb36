/*
 * Immutable pair of button flags, both false by default, combined by the dialog view model.
 */
package tech.valteno.t1p_sdk.consent_pdpa_dialog.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ConsentPDPADialogViewState(
    val isButtonAgreeEnable: Boolean = false,
    val isButtonScrollEnable: Boolean = false
) : Parcelable
