/*
 * Holds one composable lambda that renders CTOProfileSecurityBody with its single argument set to
 * true.
 */
package com.valteno.department.authentication.sdk.presentation.ui.profile_preferences

import androidx.compose.runtime.Composable

internal object ComposableSingletonsCTOProfileSecurityBodyKt {
    internal val `lambda-1`: @Composable () -> Unit = {
        CTOProfileSecurityBody(true)
    }
}
