/*
 * Holds the SDK's Compose color palette as opaque ARGB constants, plus @Composable extension
 * properties on Material Colors that hand those constants to UI code. Only the primary button
 * color comes from outside, read from CTODependencyProvider.provideTheme().primaryColor. buttonRed
 * captures that value once, when this file's top-level properties are first initialized, while
 * standardButtonColor reads it again on every access during composition. So the theme provider
 * must already return the intended theme before anything in this file is first touched.
 */
package com.valteno.department.authentication.sdk.theme

import androidx.compose.material.Colors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.valteno.department.authentication.sdk.CTODependencyProvider

/**
 * Fixed at first access to this file, so a later change to the provided theme does not reach it,
 * unlike standardButtonColor.
 */
val buttonRed = Color(CTODependencyProvider.provideTheme().primaryColor)
internal val redBrown = Color(0xFFA6192E)
internal val santaGrey = Color(0xFFA0A3BD)
internal val grassGreen = Color(0xFF499128)
internal val bubbleBlue = Color(0xFFE4F5FF)
internal val brightBlue = Color(0xFF0576F0)
internal val darkBlue = Color(0xFF262338)
internal val red = Color(0xFFFF0000)
internal val buttonBlack = Color(0xFF262338)
internal val buttonBlue = Color(0xFF1877F2)
internal val buttonWhite = Color(0xFFFFFFFF)
internal val textWhite = Color(0xFFFCFCFC)
internal val darkColor = Color(0xFF000000)
internal val lightGray = Color(0xFFF7F7F7)
internal val textBlack = Color(0xFF14142B)
internal val charColor = Color(0xFFA0A3BD)
internal val otpBlack = Color(0xFF14142B)
internal val grey = Color(0xFF6E7191)
internal val buttonBorderColor = Color(0xFFD9DBE9)
internal val checkBoxBorderColor = Color(0xFFD9DBE9)
internal val textSuccess = Color(0xFF2E5D18)
internal val textError = Color(0xFFFF0000)
internal val ghostWhite = Color(0xFFF7F7FC)
internal val lightOrange = Color(0xFFFF9900)


/**start of New Color Scheme*/
internal val lightBlue = Color(0xFFE4F5FF)
internal val textBlue = Color(0xFF114465)
internal val textAlert = Color(0xFFC25700)
internal val disableGrey = Color(0xFFF7F7FC)
internal val backgroundError = Color(0xFFFFF2F1)
internal val disableDarkGrey = Color(0xFFD9DBE9)
internal val benefitBackgroundNumber = Color(0xFFD9DBE9)
internal val benefitText = Color(0xFF14142B)
internal val benefitNumber = Color(0xFF262338)
internal val whiteBackground = Color(0xFFFFFFFF)
internal val borderLightGray = Color(0xFFA0A3BD)
internal val outlineGreen = Color(0xFF499128)
/**
 * Same value as buttonBorderColor, checkBoxBorderColor, disableDarkGrey and
 * benefitBackgroundNumber, but these are separate vals, so changing one leaves the others as they
 * are.
 */
internal val color_d9dbe9 = Color(0xffD9DBE9)
internal val backgroundSuccess = Color(0xFFdef9d4)
internal val backgroundAlert = Color(0xfffff5e0)
/**end of New Color Scheme*/

internal val Colors.standardButtonColor: Color
    @Composable
    get() = Color(CTODependencyProvider.provideTheme().primaryColor)

/**
 * Each Colors extension below ignores its receiver and returns the same constant whatever Colors
 * instance it is read from.
 */
internal val Colors.secondaryButtonColor: Color
    @Composable
    get() = buttonWhite

internal val Colors.facebookLoginButtonColor: Color
    @Composable
    get() = buttonBlue

internal val Colors.theOneLoginButtonColor: Color
    @Composable
    get() = buttonBlack

internal val Colors.appleLoginButtonColor: Color
    @Composable
    get() = buttonWhite

internal val Colors.googleLoginButtonColor: Color
    @Composable
    get() = buttonWhite

internal val Colors.whiteBackgroundColor: Color
    @Composable
    get() = whiteBackground

internal val Colors.borderLightGrayColor: Color
    @Composable
    get() = borderLightGray

/**
 * Not an extension on Colors; it builds a new Color on each read with the same value as
 * brightBlue.
 */
internal val hyperLink: Color
    @Composable
    get() = Color(0xFF0576F0)

internal val Colors.benefitTextColor: Color
    @Composable
    get() = benefitText

internal val Colors.benefitBackgroundNumberColor: Color
    @Composable
    get() = benefitBackgroundNumber

internal val Colors.benefitNumberColor: Color
    @Composable
    get() = benefitNumber

// Qualified so the top-level color is used rather than this extension property
internal val Colors.lightGray: Color
    @Composable
    get() = com.valteno.department.authentication.sdk.theme.lightGray
