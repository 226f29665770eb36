/*
 * Puts the verify form into bottom sheet content, passing it the held scope, the sheet state and
 * the fragment's validate view model.
 */
package tech.valteno.tops.presentation.account.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialApi::class)
class VerifyFormContent(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val fragment: ProfilePreferenceFragment
) {

    @Composable
    operator fun ColumnScope.invoke() {
        BuildVerifyForm(
            coroutineScope = scope,
            modalBottomSheetState = sheetState,
            validateViewModel = fragment.validateViewModel
        )
    }
}
