/*
 * Shows ContactInformationContent inside a full-width Material Surface with VERY_LARGE_PADDING on
 * every side.
 */
package com.valteno.department.authentication.component.profile_preferences

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.valteno.department.authentication.component.theme.VERY_LARGE_PADDING

@Composable
internal fun ProfileContactInformationLambda() {
    // The modifier takes the full available width first, then pads it, so the padding is taken out
    // of that width rather than added to it.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(VERY_LARGE_PADDING),
        content = {
            ContactInformationContent()
        }
    )
}
