/*
 * Wraps content in a MaterialTheme built from the theme the dependency provider returns: its
 * primary colour and three font resources become the palette's primary colour and the default font
 * family, while the other colours and the shapes are fixed.
 */
package com.valteno.department.authentication.sdk.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Typography
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.valteno.department.authentication.sdk.CTODependencyProvider

/**
 * The SDK's Material theme: primary colour and fonts come from the CTOTheme the host app set
 * through CentralLoginSDK.Builder; the screens are drawn light only.
 */
@Composable
fun CTOTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
    val theme = CTODependencyProvider.provideTheme()
    // Each weight has its own resource; text that asks for any other weight gets Compose's closest
    // match among these three.
    val fontFamily = FontFamily(
        Font(theme.fontNormalRefId, FontWeight.Normal),
        Font(theme.fontMediumRefId, FontWeight.Medium),
        Font(theme.fontBoldRefId, FontWeight.Bold),
    )
    // Color(Int) reads primaryColor as packed ARGB, so a value with a zero alpha byte gives a
    // transparent primary colour.
    MaterialTheme(
        colors = lightColors(
            primary = Color(theme.primaryColor),
            secondary = santaGrey,
            background = Color.White,
            surface = Color.White,
            error = red,
        ),
        typography = Typography(defaultFontFamily = fontFamily),
        shapes = shapes,
        content = content
    )
}
