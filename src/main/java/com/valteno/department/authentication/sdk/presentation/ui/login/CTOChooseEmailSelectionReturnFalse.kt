/*
 * A parameterless callback that always returns false when it is invoked.
 */
package com.valteno.department.authentication.sdk.presentation.ui.login

internal object CTOChooseEmailSelectionReturnFalse: () -> Boolean {
    override fun invoke() = false
}
