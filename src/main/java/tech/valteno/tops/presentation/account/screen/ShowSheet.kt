/*
 * Suspends while the bottom sheet animates open, so it must be called from a coroutine.
 */
package tech.valteno.tops.presentation.account.screen

import androidx.compose.material.ModalBottomSheetState

suspend fun showSheet(modalBottomSheetState: ModalBottomSheetState) {
    modalBottomSheetState.show()
}
