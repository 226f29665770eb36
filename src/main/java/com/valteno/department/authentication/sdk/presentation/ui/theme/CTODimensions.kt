package com.valteno.department.authentication.sdk.presentation.ui.theme

import androidx.compose.ui.unit.sp

/** Text sizes of the SDK's sheets. */
object CTODimensions {
    /** Small print under a field or button, such as an error or a secondary choice. */
    val ErrorTextSize = 12.sp
}
