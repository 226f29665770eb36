/*
 * Declares font families from bundled font resources and the Typography sets the themes use. Each
 * family maps weights and styles to font files, so Compose picks the closest file for a requested
 * weight. The three single-family typographies only swap the default family, while the gotham
 * typography also sets size, weight and letter spacing for six text styles.
 */
package com.valteno.department.authentication.component.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.valteno.department.authentication.R

/**
 * Book is given no weight, so it counts as Normal; other requested weights resolve to the nearest
 * of Normal, Medium and Bold.
 */
val gotham = FontFamily(
    Font(R.font.gotham_book),
    Font(R.font.gotham_medium, FontWeight.Medium),
    Font(R.font.gotham_bold, FontWeight.Bold),
)

val superStore = FontFamily(
    Font(R.font.superstore_bold, FontWeight.Bold),
    Font(R.font.superstore_bolditalic, FontWeight.Bold, FontStyle.Italic),
    Font(R.font.superstore_book, FontWeight.Normal),
    Font(R.font.superstore_bookitalic, FontWeight.Normal, FontStyle.Italic),
    Font(R.font.superstore_italic, style = FontStyle.Italic),
    Font(R.font.superstore_light, FontWeight.Light),
    Font(R.font.superstore_lightitalic, FontWeight.Light, FontStyle.Italic),
    Font(R.font.superstore_regular, FontWeight.Medium)
)

val notoSerif = FontFamily(
    Font(R.font.noto_serif_bold, FontWeight.Bold),
    Font(R.font.noto_serif_regular, FontWeight.Normal)
)

/**
 * The semi-bold file is registered at Bold weight, so Bold text in this family is drawn with it.
 */
val ibmPlex = FontFamily(
    Font(R.font.ibm_plex_sans_thai_light, FontWeight.Light),
    Font(R.font.ibm_plex_sans_thai_regular, FontWeight.Normal),
    Font(R.font.ibm_plex_sans_thai_semi_bold, FontWeight.Bold),
)

/**
 * Only ExtraBold comes from the than file; Normal text in this family is drawn with the Noto Serif
 * regular file.
 */
val than = FontFamily(
    Font(R.font.than_extrabold, FontWeight.ExtraBold),
    Font(R.font.noto_serif_regular, FontWeight.Normal),
)

val thanTypography = Typography(defaultFontFamily = than)

val notoSerifTypography = Typography(defaultFontFamily = notoSerif)

val ibmPlexTypography = Typography(defaultFontFamily = ibmPlex)

/**
 * Styles not listed here, such as h1 to h5 and caption, keep Material's default sizes but still
 * take gotham through defaultFontFamily.
 */
val typography = Typography(
    defaultFontFamily = gotham,

    h6 = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = gotham,
        letterSpacing = 0.75.sp
    ),

    subtitle1 = TextStyle(
        fontSize = 15.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = gotham,
        letterSpacing = 0.25.sp
    ),

    subtitle2 = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = gotham,
        letterSpacing = 0.25.sp
    ),

    body1 = TextStyle(
        fontSize = 13.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = gotham,
        letterSpacing = 0.25.sp
    ),

    body2 = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = gotham,
        letterSpacing = 0.25.sp
    ),

    button = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = gotham,
        letterSpacing = 0.75.sp
    )
)
