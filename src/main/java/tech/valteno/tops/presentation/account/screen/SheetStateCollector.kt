/*
 * Reacts to changes in the bottom sheet value. Whenever the sheet reaches Hidden, it puts back the
 * default sheet content and asks the fragment's validate view model to update its mobile update
 * state.
 */
package tech.valteno.tops.presentation.account.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

/**
 * A FlowCollector that observes the modal bottom sheet state and updates the custom sheet content.
 */
@OptIn(ExperimentalMaterialApi::class)
internal class SheetStateCollector(
    private val content: @Composable ColumnScope.() -> Unit,
    private val fragment: ProfilePreferenceFragment,
    private val customSheetContent: MutableState<@Composable ColumnScope.() -> Unit>
) : FlowCollector<ModalBottomSheetValue> {
    override suspend fun emit(value: ModalBottomSheetValue) {
        // Expanded and HalfExpanded are ignored, so content swapped in while the sheet is open
        // stays until the sheet closes.
        if (value == ModalBottomSheetValue.Hidden) {
            customSheetContent.value = content
            fragment.validateViewModel.updateMobileUpdateState()
        }
    }
}
