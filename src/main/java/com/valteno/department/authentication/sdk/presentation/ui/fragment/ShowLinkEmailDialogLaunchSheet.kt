/*
 * Replaces the bottom sheet's content with the verify form and then opens the sheet. Unless the
 * flow came from registration, invoke first marks the login view model as a merge-email update. It
 * then stores a composable that builds ShowLinkEmailDialogVerifyContent in the shared content
 * state.
 */
package com.valteno.department.authentication.sdk.presentation.ui.fragment

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
private class ShowLinkEmailDialogLaunchSheet(
    private val isFromRegister: Boolean,
    private val fragment: CTOLoginDialogFragment,
    private val coroutineScope: CoroutineScope,
    private val errorHandler: CoroutineExceptionHandler,
    private val modalBottomSheetState: ModalBottomSheetState,
    private val customSheetContent: MutableState<@Composable () -> Unit>
) {
    suspend operator fun invoke(isShowChildModal : Boolean) {
        if(!isFromRegister) fragment.loginViewModel.isMergeEmailUpdate = true
        customSheetContent.value = {
            ShowLinkEmailDialogVerifyContent(fragment, coroutineScope, modalBottomSheetState, errorHandler, isShowChildModal).invoke()
        }
        // The sheet opens in a launched coroutine instead of being awaited, so invoke returns
        // before the sheet finishes opening. Any failure goes to errorHandler.
        coroutineScope.launch(errorHandler) {
            ShowLinkEmailDialogShowSheet(modalBottomSheetState).invoke()
        }
    }
}
