/*
 * Composable wrapper that renders the verify form inside the bottom sheet. It passes on the
 * fragment's login view model together with the scope, sheet state and error handler it was built
 * with.
 */
package com.valteno.department.authentication.sdk.presentation.ui.fragment

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialApi::class)
internal class ShowLinkEmailDialogVerifyContent(
    private val fragment: CTOLoginDialogFragment,
    private val coroutineScope: CoroutineScope,
    private val modalBottomSheetState: ModalBottomSheetState,
    private val errorHandler: CoroutineExceptionHandler,
    private val isShowChildModal : Boolean
) {
    @Composable
    operator fun invoke() {

        // isLaunchChildDialog is always true here. isShowChildModal comes from the caller, which
        // ShowLinkEmailDialogLaunchSheet sets from its own invoke argument.
        CTOBuildVerifyForm(coroutineScope = coroutineScope,
            modalBottomSheetState = modalBottomSheetState,
            viewModel = fragment.loginViewModel,
            errorHandler = errorHandler,
            isLaunchChildDialog = true,
            isShowChildModal = isShowChildModal
        )
    }
}
