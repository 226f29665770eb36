/*
 * Renders SearchAppBar with no arguments, so only its own defaults apply.
 */
package com.valteno.department.authentication.component.base

import androidx.compose.runtime.Composable

object SearchAppBarDefault : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SearchAppBar()
    }
}
