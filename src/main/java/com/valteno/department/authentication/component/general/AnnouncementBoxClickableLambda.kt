/*
 * Renders an INFO AnnouncementBox with a message and a subtitle, wrapped in a clickable modifier
 * whose ripple uses the theme's primary colour and whose click does nothing.
 */
package com.valteno.department.authentication.component.general

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.valteno.department.authentication.component.base.model.AnnouncementBoxType

@Suppress("unused")
internal class AnnouncementBoxClickableLambda {

    companion object {
        val instance = AnnouncementBoxClickableLambda()
    }

    @Composable
    fun invoke() {
        // The ripple is built inside the composable because MaterialTheme.colors can only be read
        // during composition.
        val indication = androidx.compose.material.ripple(color = MaterialTheme.colors.primary)
        // remember keeps one interaction source across recompositions, so press state survives
        // when the box redraws.
        val interactionSource = remember { MutableInteractionSource() }
        AnnouncementBox(
            modifier = Modifier.clickable(
                interactionSource = interactionSource,
                indication = indication,
                onClick = { },
            ),
            type = AnnouncementBoxType.INFO,
            message = "Test message",
            subtitle = "Change address",
        )
    }
}
