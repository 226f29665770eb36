/*
 * Stores one composable lambda that draws a selected CTOSmallTabButton titled "Mobile Number",
 * whose selection callback does nothing.
 */
package com.valteno.department.authentication.sdk.presentation.ui.login

import androidx.compose.runtime.Composable

object ComposableSingletonsCTOSmallTabButtonKt1 {
    @JvmField
    val instance: @Composable() () -> Unit = {
        CTOSmallTabButton(title = "Mobile Number", isSelected = true, onSelected = {})
    }
}
