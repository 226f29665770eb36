/*
 * Hides the wrapped ModalBottomSheetState; being suspend, invoke must be called from a coroutine
 * scope.
 */
package com.valteno.department.authentication.sdk.presentation.ui.fragment

import androidx.compose.material.ModalBottomSheetState

internal class CTOBuildVerifyForm3SheetHide(
    private val modalBottomSheetState: ModalBottomSheetState,
) {
    suspend fun invoke() {
        modalBottomSheetState.hide()
    }
}
