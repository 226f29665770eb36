/*
 * Binds the coroutine scope, bottom sheet state, view model and exception handler for the
 * verification form into a composable lambda that takes no arguments.
 */
package com.valteno.department.authentication.sdk.presentation.ui.fragment

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import com.valteno.department.authentication.sdk.presentation.viewmodel.CTOLoginViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

internal class VerifyFormContent(
    private val coroutineScope: CoroutineScope,
    private val modalBottomSheetState: ModalBottomSheetState,
    private val loginViewModel: CTOLoginViewModel,
    private val errorHandler: CoroutineExceptionHandler,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Each recomposition passes the same captured references to CTOBuildVerifyForm, and
        // errorHandler is handed over under the parameter name coroutineExceptionHandler.
        CTOBuildVerifyForm(
            coroutineScope = coroutineScope,
            modalBottomSheetState = modalBottomSheetState,
            loginViewModel = loginViewModel,
            coroutineExceptionHandler = errorHandler,
        )
    }
}
