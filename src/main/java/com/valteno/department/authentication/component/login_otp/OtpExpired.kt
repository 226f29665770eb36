/*
 * Renders the content for an expired one-time code: a centred message, a resend button and an
 * outlined cancel button, stacked from the top in a white column. The composable keeps no state of
 * its own. The caller supplies both click handlers and a loading lambda, which is passed on
 * unchanged to the resend button. A preview shows this content inside a modal bottom sheet that
 * has rounded top corners and disabled gestures. The sheet starts expanded and calls show once on
 * first composition.
 */
package com.valteno.department.authentication.component.login_otp

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.valteno.department.authentication.R
import com.valteno.department.authentication.component.base.CDSButton
import com.valteno.department.authentication.component.theme.BUTTON_HEIGHT
import com.valteno.department.authentication.component.theme.ButtonBorderColor as buttonBorderColor
import com.valteno.department.authentication.component.theme.TextBlack as textBlack

import kotlinx.coroutines.launch

/**
 * isLoading is a function rather than a Boolean, so its value is obtained only when the lambda is
 * invoked, not fixed at this call.
 */
@Composable
fun OtpExpired(
    onResendOtpClicked: () -> Unit,
    onCancelClicked: () -> Unit,
    isLoading: () -> Boolean,
) {
    // Loads Gotham book font
    val notifyFont = FontFamily(Font(R.font.gotham_book, FontWeight.Normal))
    // Padding comes before background, so the 16 dp bottom gap sits outside the white area.
    Column(
        modifier = Modifier
                .padding(bottom = 16.dp)
                .background(Color.White),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // A 45 dp side inset with centred text keeps the message narrower than the buttons below,
        // which are inset by 24 dp.
        Text(
            text = stringResource(id = R.string.OTP_expire),
            modifier = Modifier.padding(horizontal = 45.dp),
            color = textBlack,
            fontSize = 14.sp,
            fontFamily = notifyFont,
            letterSpacing = 0.25.sp,
            textAlign = TextAlign.Center,
            lineHeight = 22.sp
        )
        Spacer(Modifier.height(32.dp))
        // Only horizontal padding is set here, and sizing is left to CDSButton, unlike the cancel
        // button below.
        CDSButton(
            onClick = onResendOtpClicked,
            loadingState = isLoading,
            text = stringResource(
                id = R.string.resend_otp
            ),
            modifier = Modifier
                .padding(horizontal = 24.dp)
        )
        Spacer(Modifier.height(16.dp))
        // fillMaxWidth is applied before padding, so the button spans the full width minus 24 dp
        // on each side.
        OutlinedButton(
            onClick = onCancelClicked,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
                .height(BUTTON_HEIGHT),
            border = BorderStroke(2.dp, buttonBorderColor)
        ) {
            Text(
                text = stringResource(id = R.string.cancel_otp), color = textBlack,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = notifyFont
            )
        }
    }
}

@Preview
@Composable
fun PreviewOtpVerificationExpired() {
    val state = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Expanded,
    )
    val coroutineScope = rememberCoroutineScope()
    // Gestures are off, so the sheet cannot be dragged closed. Only the top corners are rounded,
    // and the empty trailing lambda is the screen content behind the sheet.
    ModalBottomSheetLayout(
        sheetGesturesEnabled = false,
        sheetState = state,
        sheetShape = RoundedCornerShape(
            topEnd = 16.dp,
            topStart = 16.dp,
            bottomEnd = 0.dp,
            bottomStart = 0.dp
        ),
        sheetContent = {
            OtpExpired(
                onResendOtpClicked = { },
                onCancelClicked = { },
                isLoading = { false }
            )
        }) { }

    // Launch the sheet with animation.
    LaunchedEffect(Unit) {
        // The Unit key makes the effect run once per entry into composition, and show is a suspend
        // call.
        coroutineScope.launch {
            state.show()
        }
    }
}
