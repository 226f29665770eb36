/*
 * Renders SearchBar with no arguments, relying only on its defaults.
 */
package com.valteno.department.authentication.component.base

import androidx.compose.runtime.Composable

object SearchBarDefault : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SearchBar()
    }
}
