/*
 * Wraps a bottom sheet state in a suspend callable whose call shows the sheet, so it must run
 * inside a coroutine.
 */
package com.valteno.department.authentication.sdk.presentation.ui.fragment

import androidx.compose.material.ModalBottomSheetState

internal class VerifySheetShowAction(
    private val modalBottomSheetState: ModalBottomSheetState,
) {

    suspend operator fun invoke() {
        modalBottomSheetState.show()
    }
}
