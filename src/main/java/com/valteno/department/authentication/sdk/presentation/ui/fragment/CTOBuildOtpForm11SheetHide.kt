/*
 * Hides the wrapped ModalBottomSheetState; invoke suspends while hiding, so it must run in a
 * coroutine.
 */
package com.valteno.department.authentication.sdk.presentation.ui.fragment

import androidx.compose.material.ModalBottomSheetState

internal class CTOBuildOtpForm11SheetHide(
    private val modalBottomSheetState: ModalBottomSheetState,
) {
    suspend fun invoke() {
        modalBottomSheetState.hide()
    }
}
