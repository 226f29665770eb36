package com.valteno.department.authentication.sdk.presentation.ui.base

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The toolbar on top of a bottom sheet: CTOToolbar with rounded top corners and [startButton] at
 * its start.
 */
@Composable
fun CTORoundToolbar(
    title: String = "",
    startButton: @Composable () -> Unit = {},
) {
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
            .background(Color.White)
    ) {
        CTOToolbar(title = title, leadingIcon = startButton)
    }
}
