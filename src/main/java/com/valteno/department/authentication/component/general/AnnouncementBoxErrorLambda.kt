/*
 * Renders an ERROR AnnouncementBox; unlike the INFO and SUCCESS samples beside it, it passes a
 * title as well as a message, and no modifier.
 */
package com.valteno.department.authentication.component.general

import androidx.compose.runtime.Composable
import com.valteno.department.authentication.component.base.model.AnnouncementBoxType

@Suppress("unused")
internal class AnnouncementBoxErrorLambda {

    companion object {
        val instance = AnnouncementBoxErrorLambda()
    }

    @Composable
    fun invoke() {
        AnnouncementBox(
            type = AnnouncementBoxType.ERROR,
            title = "Test title",
            message = "Test message",
        )
    }
}
