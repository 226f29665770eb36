/*
 * Emits no UI at all, and can fill any slot that takes a composable lambda.
 */
package com.valteno.department.authentication.component.base

import androidx.compose.runtime.Composable

object EmptyContent : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Draws nothing
    }
}
