/*
 * Holds one composable lambda that renders CTOProfileTextField in its error state.
 */
package com.valteno.department.authentication.sdk.presentation.ui.profile_preferences

import androidx.compose.runtime.Composable

internal object ComposableSingletonsCTOProfileTextFieldKt {
    /**
     * Passes the label, query and error message together with isError set to true.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        CTOProfileTextField(
            label = "Label",
            errorMessage = "Error message",
            query = "query",
            isError = true,
            )
    }
}
