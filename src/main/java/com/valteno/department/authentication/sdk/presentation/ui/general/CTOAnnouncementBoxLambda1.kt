/*
 * Stores a composable lambda that renders one CTOAnnouncementBox of the SUCCESS type with a fixed
 * message and no title.
 */
package com.valteno.department.authentication.sdk.presentation.ui.general

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valteno.department.authentication.sdk.presentation.ui.base.model.CTOAnnouncementBoxType

internal object CTOAnnouncementBoxLambda1 {
    /**
     * Only this announcement box lambda passes a modifier. It adds 20 dp of padding on every side,
     * which the ERROR and INFO lambdas leave at the default.
     */
    val lambda1: @Composable (() -> Unit) = {
        CTOAnnouncementBox(
            modifier = Modifier.padding(20.dp),
            type = CTOAnnouncementBoxType.SUCCESS,
            message = "Test message",
        )
    }
}
