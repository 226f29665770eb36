/*
 * Defines the fixed color palette for the authentication screens as top-level Compose Color
 * values, plus composable getters that expose some of them. Each extension on Colors ignores its
 * receiver and returns one of these top-level values, so MaterialTheme.colors.StandardButtonColor
 * gives the same result whatever palette the theme supplies. Every getter is marked @Composable,
 * so these properties can be read only from composable code. Several names share one literal, but
 * each is a separate value, so editing one leaves the others unchanged.
 */
package com.valteno.department.authentication.component.theme

import androidx.compose.material.Colors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * This is a raw ARGB Long rather than a Color, which is what lets it be declared const.
 * StandardButtonRed wraps it, so changing this literal also changes that color.
 */
const val PrimaryColor = 0xFFED1D23

val DividerGrey = Color(0xFFDADBE8)

val TomatoRed = Color(0xFFE61B00)
val DarkGreen = Color(0xFF008A00)
val DisabledGrey = Color(0xFFF6F6F6)
val LightRed = Color(0xFFFFE8DE)
val RedBrown = Color(0xFFA6192E)
val SantaGrey = Color(0xFFA0A3BD)
val GrassGreen = Color(0xFF499128)
val BubbleBlue = Color(0xFFE4F5FF)
val BrightBlue = Color(0xFF0576F0)
val DarkBlue = Color(0xFF262338)
val Red = Color(0xffFF0000)
val ButtonRed = Color(0xFFA6192E)
val ButtonBlack = Color(0xFF262338)
val ButtonBlue = Color(0xFF1877F2)
val ButtonWhite = Color(0xffffffff)

val TextWhite = Color(0xFFFCFCFC)
val DarkColor = Color(0xff000000)
val LightGray = Color(0xffF7F7F7)
val TextBlack = Color(0xFF14142B)
val CharColor = Color(0xFFA0A3BD)
val OtpBlack = Color(0xFF14142B)
val Grey = Color(0xFF6E7191)
val ButtonBorderColor = Color(0xFFD9DBE9)
val TextError = Color(0xffFF0000)
val TextSuccess = Color(0xFF2E5D18)
val GhostWhite = Color(0xffF7F7FC)
val LightOrange = Color(0xFFFF9900)
val LightBlue = Color(0xFFE4F5FF)
val TextBlue = Color(0xFF114465)
val DisableGrey = Color(0xffF7F7FC)
val BackgroundError = Color(0xFFFFF2F1)
val BackgroundSuccess = Color(0xFFDEF9D4)
val DisableDarkGrey = Color(0xFFD9DBE9)
val BenefitBackgroundNumber = Color(0xFFD9DBE9)
val BenefitText = Color(0xFF14142B)
val BenefitNumber = Color(0xFF262338)
val WhiteBackground = Color(0xffffffff)
val BorderLightGray = Color(0xFFA0A3BD)
val TextAlert = Color(0xFFC25700)
val BackgroundAlert = Color(0xFFFFF5E0)
/**
 * Built from PrimaryColor rather than from its own literal, and returned by StandardButtonColor
 * below.
 */
val StandardButtonRed = Color(PrimaryColor)

val TopsPrimaryColor = Color(0xFFFF3D1C)
val TopsSecondaryColor = Color(0xFFFBCB00)
val TextGrey = Color(0xFF666666)
val PinPointLocationBlue = Color(0xFF0576F0)
val GreyBackground = Color(0xFFEFEFEF)
val TitleTextBlack = Color(0xFF171722)
val DescriptionTextGrey = Color(0xFF6E6E6E)
val CurrentAddressGrey = Color(0xFFB4B8C1)
val WarningYellow = Color(0xFFB0A855)

/**
 * Unlike the getters below, this is not an extension on Colors. It builds its Color from a literal
 * on each read instead of reusing PinPointLocationBlue or BrightBlue, which hold the same literal.
 */
val HyperLink: Color
    @Composable
    get() = Color(0xFF0576F0)

val Colors.StandardButtonColor: Color
    @Composable
    get() = StandardButtonRed

val Colors.WhiteBackgroundColor: Color
    @Composable
    get() = WhiteBackground

val Colors.SecondaryButtonColor: Color
    @Composable
    get() = ButtonWhite

val Colors.GoogleLoginButtonColor: Color
    @Composable
    get() = ButtonWhite

val Colors.AppleLoginButtonColor: Color
    @Composable
    get() = ButtonWhite

val Colors.TheOneLoginButtonColor: Color
    @Composable
    get() = ButtonBlack

val Colors.FacebookLoginButtonColor: Color
    @Composable
    get() = ButtonBlue

// Qualified so that the top-level color is used rather than this extension itself
val Colors.LightGray: Color
    @Composable
    get() = com.valteno.department.authentication.component.theme.LightGray

val Colors.BenefitNumberColor: Color
    @Composable
    get() = BenefitNumber

val Colors.BenefitTextColor: Color
    @Composable
    get() = BenefitText

val Colors.BenefitBackgroundNumberColor: Color
    @Composable
    get() = BenefitBackgroundNumber

val Colors.BorderLightGrayColor: Color
    @Composable
    get() = BorderLightGray
