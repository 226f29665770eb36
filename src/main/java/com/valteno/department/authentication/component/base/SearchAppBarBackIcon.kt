/*
 * Draws the back-arrow drawable tinted with the theme's WhiteBackground colour. Its
 * contentDescription is null, so accessibility services treat it as decorative, and any spoken
 * label must come from a parent control.
 */
package com.valteno.department.authentication.component.base

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.valteno.department.authentication.component.theme.WhiteBackground

object SearchAppBarBackIcon : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(
            painter = painterResource(id = com.valteno.department.authentication.R.drawable.ic_arrow_back_white),
            contentDescription = null,
            tint = WhiteBackground,
        )
    }
}
