/*
 * Suspends while the bottom sheet animates closed, so it must be called from a coroutine.
 */
package tech.valteno.tops.presentation.account.screen

import androidx.compose.material.ModalBottomSheetState

suspend fun hideSheet(modalBottomSheetState: ModalBottomSheetState) {
    modalBottomSheetState.hide()
}
