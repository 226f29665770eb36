/*
 * Takes a string and two flags, ignores all of them, and performs no action.
 */
package com.valteno.department.authentication.sdk.presentation.ui.login

internal object EmailSelectionIgnoreSelection: (String, Boolean, Boolean) -> Unit {
    override fun invoke(text: String, firstFlag: Boolean, secondFlag: Boolean) {
    }
}
