/*
 * Draws the back-arrow drawable tinted pure white, with no content description.
 * SearchAppBarBackIcon uses the same drawable but tints it with the theme's WhiteBackground colour
 * instead.
 */
package com.valteno.department.authentication.component.base

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

object TopsBackIcon : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(
            painter = painterResource(id = com.valteno.department.authentication.R.drawable.ic_arrow_back_white),
            contentDescription = null,
            tint = Color.White,
        )
    }
}
