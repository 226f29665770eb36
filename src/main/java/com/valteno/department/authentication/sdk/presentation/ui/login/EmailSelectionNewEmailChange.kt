/*
 * Stores each edited email string into the shared newEmail state, replacing the previous value.
 */
package com.valteno.department.authentication.sdk.presentation.ui.login

import androidx.compose.runtime.MutableState

internal class EmailSelectionNewEmailChange(
    private val newEmail: MutableState<String>
): (String) -> Unit {
    override fun invoke(email: String) {
        newEmail.value = email
    }
}
