/*
 * Renders a SUCCESS AnnouncementBox that carries only a message, with the spacing supplied through
 * its modifier.
 */
package com.valteno.department.authentication.component.general

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valteno.department.authentication.component.base.model.AnnouncementBoxType

@Suppress("unused")
internal class AnnouncementBoxSuccessLambda {

    companion object {
        val instance = AnnouncementBoxSuccessLambda()
    }

    @Composable
    fun invoke() {
        // Modifier.padding(20.dp) applies to all four sides, so the box sits 20 dp in from each
        // edge of its parent.
        AnnouncementBox(
            modifier = Modifier.padding(20.dp),
            type = AnnouncementBoxType.SUCCESS,
            message = "Test message",
        )
    }
}
