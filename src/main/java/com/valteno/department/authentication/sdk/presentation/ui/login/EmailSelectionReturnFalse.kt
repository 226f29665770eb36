/*
 * A parameterless callback that always returns false when it is invoked.
 */
package com.valteno.department.authentication.sdk.presentation.ui.login

internal object EmailSelectionReturnFalse: () -> Boolean {
    override fun invoke() = false
}
