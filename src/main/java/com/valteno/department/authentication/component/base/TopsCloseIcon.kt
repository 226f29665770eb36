/*
 * Draws the ic_close drawable tinted white, unlike the black material Close icons in this package.
 * It passes no content description, so it is silent to accessibility services.
 */
package com.valteno.department.authentication.component.base

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

object TopsCloseIcon : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(
            painter = painterResource(id = com.valteno.department.authentication.R.drawable.ic_close),
            contentDescription = null,
            tint = Color.White,
        )
    }
}
