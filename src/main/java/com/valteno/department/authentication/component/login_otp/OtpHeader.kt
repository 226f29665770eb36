/*
 * Draws one header line of text in a fixed style: 16sp medium-weight Gotham in ButtonBlack, a 32sp
 * line height and 6dp of space below. It wraps itself in CDSTheme, so callers such as OtpForm pass
 * only the resolved string.
 */
package com.valteno.department.authentication.component.login_otp

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.valteno.department.authentication.R
import com.valteno.department.authentication.component.theme.CDSTheme
import com.valteno.department.authentication.component.theme.ButtonBlack

@Composable
fun OtpHeader(text: String) {
    CDSTheme {
        Text(
            buildAnnotatedString {
                // Line height is a paragraph property, so it sits in a ParagraphStyle that wraps
                // the SpanStyle setting colour, size and font. The colour is the fixed ButtonBlack
                // constant, not a MaterialTheme colour.
                withStyle(
                    ParagraphStyle(lineHeight = 32.sp)
                ) {
                    withStyle(
                        SpanStyle(
                            color = ButtonBlack,
                            fontSize = 16.sp,
                            fontFamily = FontFamily(
                                Font(R.font.gotham_medium, weight = FontWeight.Medium)
                            )
                        )
                    ) {
                        append(text)
                    }
                }
            },
            modifier = Modifier.padding(bottom = 6.dp)
        )
    }
}


@Preview
@Composable
fun PreviewOtpHeader() {
    CDSTheme {
    }
}
