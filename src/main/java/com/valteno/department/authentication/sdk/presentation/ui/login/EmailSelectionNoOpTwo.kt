/*
 * A parameterless callback that does nothing when it is invoked.
 */
package com.valteno.department.authentication.sdk.presentation.ui.login

internal object EmailSelectionNoOpTwo: () -> Unit {
    override fun invoke() {
    }
}
