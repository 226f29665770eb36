/*
 * Watches the bottom sheet's current value and swaps the composable held in the shared delegate
 * that ShowLinkEmailDialogColumnContent draws. Collecting a snapshotFlow does not finish by
 * itself, so this call suspends until its coroutine is cancelled.
 */
package com.valteno.department.authentication.sdk.presentation.ui.fragment

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow

@OptIn(ExperimentalMaterialApi::class)
internal suspend fun showLinkEmailDialogSheetEffect(
    modalBottomSheetState: ModalBottomSheetState,
    content: @Composable () -> Unit,
    customSheetContentDelegate: MutableState<@Composable () -> Unit>
) {
    // snapshotFlow emits when the read state changes and skips a value equal to the previous one.
    snapshotFlow { modalBottomSheetState.currentValue }
        .collect { state ->
            when (state) {
                ModalBottomSheetValue.Expanded -> {
                    // Fully expanded: the real dialog content is placed in the delegate.
                    customSheetContentDelegate.value = content
                }
                // Hidden leaves the delegate as it was.
                ModalBottomSheetValue.Hidden -> {}
                ModalBottomSheetValue.HalfExpanded -> {
                    // Half-expanded: an empty composable replaces the content.
                    customSheetContentDelegate.value = {}
                }
            }
        }
}
