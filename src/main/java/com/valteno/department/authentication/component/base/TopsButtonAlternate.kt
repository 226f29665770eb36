/*
 * Renders a TopsButton labelled "Button" whose click reaches an empty private handler. Its code is
 * the same as TopsButtonDefault.
 */
package com.valteno.department.authentication.component.base

import androidx.compose.runtime.Composable

object TopsButtonAlternate : @Composable () -> Unit {
    private fun onButtonClick() {}

    @Composable
    override fun invoke() {
        TopsButton(
            text = "Button",
            onClick = { onButtonClick() }
        )
    }
}
