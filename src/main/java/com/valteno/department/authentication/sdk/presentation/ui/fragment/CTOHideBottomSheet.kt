/*
 * Suspends the caller until the given modal bottom sheet has finished hiding, so it must run
 * inside a coroutine.
 */
package com.valteno.department.authentication.sdk.presentation.ui.fragment

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
suspend fun hideBottomSheet(modalBottomSheetState: ModalBottomSheetState) {
    modalBottomSheetState.hide()
}
