/*
 * Renders the restart label in TextWhite, bold gotham at 16.sp, with a 32.sp line height and
 * 0.25.sp letter spacing.
 */
package com.valteno.department.authentication.component.login_otp

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.valteno.department.authentication.R
import com.valteno.department.authentication.component.theme.TextWhite

@Composable
internal fun OtpRetriesExpiredTextContent() {
    // There is no scope receiver, so this can be placed in any composable, unlike the RowScope
    // cancel labels.
    Text(
        text = stringResource(R.string.OTP_restart), color = TextWhite,
        fontSize = 16.sp,
        fontFamily = FontFamily(Font(R.font.gotham_bold, FontWeight.Bold)),
        letterSpacing = 0.25.sp,
        lineHeight = 32.sp
    )
}
