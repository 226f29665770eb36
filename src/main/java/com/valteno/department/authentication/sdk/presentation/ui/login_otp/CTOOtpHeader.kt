/*
 * Renders a full-width, centered white heading for the OTP login screen, plus a design-time
 * preview that shows it inside CTOTheme.
 */
package com.valteno.department.authentication.sdk.presentation.ui.login_otp

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.valteno.department.authentication.sdk.theme.CTOTheme
import com.valteno.department.authentication.sdk.theme.buttonBlack

@Composable
fun CTOOtpHeader(text: String) {
    // Background comes before padding, so the white fill also covers the 16dp top and bottom
    // padding. The explicit color and 32sp size override the ones in subtitle1; the style is
    // copied only to center the text.
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = Color.White)
            .padding(top = 16.dp, bottom = 16.dp),
        text = text,
        color = buttonBlack,
        fontSize = 32.sp,
        style = MaterialTheme.typography.subtitle1.copy(textAlign = TextAlign.Center)
    )
}

@Preview(showBackground = true)
@Composable
fun PreviewOtpHeader() {
    CTOTheme {
        CTOOtpHeader(text = "OTP Verification")
    }
}
