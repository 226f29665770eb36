/*
 * Exposes the register form's loading flag as a () -> Boolean by calling getIsRegisterLoading with
 * the shared state each time.
 */
package com.valteno.department.authentication.sdk.presentation.ui.fragment

import androidx.compose.runtime.MutableState

internal class CTOBuildRegisterFormIsLoading(
    private val isLoading: MutableState<Boolean>,
) : () -> Boolean {
    override fun invoke(): Boolean = getIsRegisterLoading(
        isLoading = isLoading,
    )
}
