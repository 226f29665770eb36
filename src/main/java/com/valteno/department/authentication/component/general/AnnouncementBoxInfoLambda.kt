/*
 * Renders the simplest AnnouncementBox here: INFO type with only a message, leaving title,
 * subtitle and modifier to whatever defaults AnnouncementBox declares.
 */
package com.valteno.department.authentication.component.general

import androidx.compose.runtime.Composable
import com.valteno.department.authentication.component.base.model.AnnouncementBoxType

@Suppress("unused")
internal class AnnouncementBoxInfoLambda {

    companion object {
        val instance = AnnouncementBoxInfoLambda()
    }

    @Composable
    fun invoke() {
        AnnouncementBox(
            type = AnnouncementBoxType.INFO,
            message = "Test message",
        )
    }
}
