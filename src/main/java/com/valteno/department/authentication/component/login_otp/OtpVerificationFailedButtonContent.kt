/*
 * Renders the cancel string in DarkBlue, medium-weight gotham at 16.sp. The RowScope receiver
 * limits callers to code that has a RowScope, such as a Row or a Material Button content lambda.
 */
package com.valteno.department.authentication.component.login_otp

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.valteno.department.authentication.R
import com.valteno.department.authentication.component.theme.DarkBlue

@Composable
internal fun RowScope.OtpVerificationFailedButtonContent() {
    // Its text resource and styling match both cancel label composables exactly, so a change to
    // one style leaves the others unchanged.
    Text(
        text = stringResource(R.string.OTP_cancel), color = DarkBlue,
        fontSize = 16.sp,
        fontFamily = FontFamily(Font(R.font.gotham_medium, FontWeight.Medium)),
        letterSpacing = 0.25.sp,
        lineHeight = 32.sp
    )
}
