/*
 * Wraps composable content in a Material theme with one of two light color palettes that differ
 * only in primary and secondary colors; both use white backgrounds and surfaces, black text on
 * them and a red error color. Both themes share the same shapes, while CDSTheme always uses the
 * gotham-based typography and TopsTheme lets the caller swap its typography.
 */
package com.valteno.department.authentication.component.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Typography
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

private val cdsColors = lightColors(
    primary = RedBrown,
    secondary = SantaGrey,
    background = Color.White,
    surface = Color.White,
    error = Red,
    onPrimary = Color.White,
    onSecondary = Color.Black,
    onBackground = Color.Black,
    onSurface = Color.Black,
    onError = Color.White
)

private val topsColors = lightColors(
    primary = TopsPrimaryColor,
    secondary = TopsSecondaryColor,
    background = Color.White,
    surface = Color.White,
    error = Red,
    onPrimary = Color.White,
    onSecondary = Color.Black,
    onBackground = Color.Black,
    onSurface = Color.Black,
    onError = Color.White
)

@Composable
fun CDSTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
    MaterialTheme(
        colors = cdsColors,
        typography = typography,
        shapes = shapes,
        content = content
    )
}

@Composable
fun TopsTheme(
    typography: Typography = notoSerifTypography,
    content: @Composable () -> Unit
) {
    MaterialTheme(
        colors = topsColors,
        typography = typography,
        shapes = shapes,
        content = content
    )
}
