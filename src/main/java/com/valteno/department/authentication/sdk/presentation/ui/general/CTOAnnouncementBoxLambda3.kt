/*
 * Stores a composable lambda that renders CTOAnnouncementBox as the INFO type with a message. The
 * title and modifier are left at their defaults.
 */
package com.valteno.department.authentication.sdk.presentation.ui.general

import androidx.compose.runtime.Composable
import com.valteno.department.authentication.sdk.presentation.ui.base.model.CTOAnnouncementBoxType

internal object CTOAnnouncementBoxLambda3 {
    val lambda1: @Composable (() -> Unit) = {
        CTOAnnouncementBox(
            type = CTOAnnouncementBoxType.INFO,
            message = "Test message",
        )
    }
}
