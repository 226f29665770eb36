/*
 * Stores a composable lambda that renders CTOAnnouncementBox as the ERROR type with both a title
 * and a message.
 */
package com.valteno.department.authentication.sdk.presentation.ui.general

import androidx.compose.runtime.Composable
import com.valteno.department.authentication.sdk.presentation.ui.base.model.CTOAnnouncementBoxType

internal object CTOAnnouncementBoxLambda2 {
    /**
     * Of the three announcement box lambdas, only this one passes a title.
     */
    val lambda1: @Composable (() -> Unit) = {
        CTOAnnouncementBox(
            type = CTOAnnouncementBoxType.ERROR,
            title = "Test title",
            message = "Test message",
        )
    }
}
