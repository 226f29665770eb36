/*
 * Renders a TopsToolbar with a fixed title. Its navigation click calls an empty private handler,
 * so pressing navigation does nothing here.
 */
package com.valteno.department.authentication.component.base

import androidx.compose.runtime.Composable

object TopsToolbarDefault : @Composable () -> Unit {
    private fun onBackClick() {}

    @Composable
    override fun invoke() {
        TopsToolbar(
            title = "Toolbar title here",
            onNavigationClick = { onBackClick() }
        )
    }
}
