/*
 * Wraps a bottom sheet state in a suspend callable that shows the sheet, so it can only be called
 * from a coroutine.
 */
package com.valteno.department.authentication.sdk.presentation.ui.fragment

import androidx.compose.material.ModalBottomSheetState

internal class ModalSheetShowAction(
    private val modalBottomSheetState: ModalBottomSheetState,
) {

    suspend operator fun invoke() {
        modalBottomSheetState.show()
    }
}
