/*
 * Provides a composable lambda that renders ProfileHeader, passing the
 * profile_login_security_title string resource id.
 */
package com.valteno.department.authentication.component.profile_preferences

import androidx.compose.runtime.Composable
import com.valteno.department.authentication.R

internal object ProfileHeaderPreviewContent {
    val instance: @Composable () -> Unit = {
        ProfileHeader(R.string.profile_login_security_title)
    }
}
