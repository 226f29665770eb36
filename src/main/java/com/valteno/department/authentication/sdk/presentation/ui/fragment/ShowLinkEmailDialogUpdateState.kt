/*
 * Copies a network response into two Compose states. The loading flag becomes true only while the
 * state is Loading, and the validation status is replaced only on Success.
 */
package com.valteno.department.authentication.sdk.presentation.ui.fragment

import androidx.compose.runtime.MutableState

import com.valteno.department.authentication.sdk.presentation.NetworkResponseState
import com.valteno.department.authentication.sdk.presentation.model.CTOUpdateEmailValidationStatus

private class ShowLinkEmailDialogUpdateState(
    private val isUpdateEmailLoading: MutableState<Boolean>,
    private val ctoUpdateEmailValidationStatus: MutableState<CTOUpdateEmailValidationStatus>
) {
    suspend operator fun invoke(state: NetworkResponseState<CTOUpdateEmailValidationStatus>) {
        isUpdateEmailLoading.value = state is NetworkResponseState.Loading
        // Any non-Success state leaves the previous validation status unchanged, while the loading
        // flag above has already been updated.
        if (state is NetworkResponseState.Success) {
            ctoUpdateEmailValidationStatus.value = state.data
        }
    }
}
