/*
 * Renders a TopsButton with the fixed label "Button". Its click lambda calls a private function
 * with an empty body, so the click has no effect.
 */
package com.valteno.department.authentication.component.base

import androidx.compose.runtime.Composable

object TopsButtonDefault : @Composable () -> Unit {
    private fun onButtonClick() {}

    @Composable
    override fun invoke() {
        TopsButton(
            text = "Button",
            onClick = { onButtonClick() }
        )
    }
}
