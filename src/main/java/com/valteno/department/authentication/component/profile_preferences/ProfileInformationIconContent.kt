/*
 * Holds a composable lambda that draws the ic_calendar drawable as an Icon.
 */
package com.valteno.department.authentication.component.profile_preferences

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.valteno.department.authentication.R

internal object ProfileInformationIconContent {
    /**
     * Color.Unspecified applies no tint, so the drawable keeps its own colors, and a null
     * description marks the icon as decorative.
     */
    val instance: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_calendar),
            contentDescription = null,
            tint = Color.Unspecified,
        )
    }
}
