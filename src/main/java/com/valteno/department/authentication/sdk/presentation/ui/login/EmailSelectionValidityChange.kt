/*
 * Copies each validity result it receives into the shared isEmailValid state, overwriting the
 * previous flag.
 */
package com.valteno.department.authentication.sdk.presentation.ui.login

import androidx.compose.runtime.MutableState

internal class EmailSelectionValidityChange(
    private val isEmailValid: MutableState<Boolean>
): (Boolean) -> Unit {
    override fun invoke(isValid: Boolean) {
        isEmailValid.value = isValid
    }
}
