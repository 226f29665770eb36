/*
 * Accepts a string and two flags, discards all three, and does nothing.
 */
package com.valteno.department.authentication.sdk.presentation.ui.login

internal object CTOChooseEmailSelectionIgnoreSelection: (String, Boolean, Boolean) -> Unit {
    override fun invoke(text: String, firstFlag: Boolean, secondFlag: Boolean) {
    }
}
