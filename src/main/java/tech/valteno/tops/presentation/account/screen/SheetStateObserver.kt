/*
 * Watches a modal bottom sheet's current value through snapshotFlow and passes each change to
 * SheetStateCollector, which puts back the default content once the sheet is hidden.
 */
package tech.valteno.tops.presentation.account.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope

/**
 * A suspend function to observe the modal bottom sheet state and update the custom sheet content
 * accordingly.
 */
@OptIn(ExperimentalMaterialApi::class)
internal class SheetStateObserver(
    private val modalBottomSheetState: ModalBottomSheetState,
    private val content: @Composable ColumnScope.() -> Unit,
    private val fragment: ProfilePreferenceFragment,
    private val customSheetContent: MutableState<@Composable ColumnScope.() -> Unit>
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // snapshotFlow emits the starting value and then each distinct later one, and it never
        // completes. If the sheet starts Hidden, the first emission already resets the content,
        // and this call suspends as long as its coroutine lives.
        snapshotFlow { modalBottomSheetState.currentValue }
            .collect(SheetStateCollector(content, fragment, customSheetContent))
    }
}
