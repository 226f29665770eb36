/*
 * Exposes a composable lambda that renders ProfileAppBar with an action that does nothing.
 */
package com.valteno.department.authentication.component.profile_preferences

import androidx.compose.runtime.Composable

internal object ProfileAppBarPreviewContent {
    val instance: @Composable () -> Unit = { ProfileAppBar(::emptyAction) }

    private fun emptyAction() {}
}
