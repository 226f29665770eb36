/*
 * Stacks a primary button and a secondary button vertically, 16 dp apart and aligned to the start
 * edge. Both click lambdas call private functions with empty bodies, so pressing either button
 * does nothing here.
 */
package com.valteno.department.authentication.component.base

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

object ButtonColumn : @Composable () -> Unit {
    private fun onContinueClicked() {}
    private fun onGuestClicked() {}

    @Composable
    override fun invoke() {
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The primary button is declared first, so it sits above the secondary button in the
            // column.
            CDSButton(
                text = "Continue",
                onClick = { onContinueClicked() }
            )
            CDSButtonSecondary(
                text = "Continue as Guest",
                onClick = { onGuestClicked() }
            )
        }
    }
}
