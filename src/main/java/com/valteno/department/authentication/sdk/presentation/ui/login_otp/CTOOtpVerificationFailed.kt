/*
 * Renders bottom-sheet content shown after OTP verification fails: a lock message, a live
 * countdown, and buttons to request a new code or cancel. A CountDownTimer created once drives two
 * Compose state values, the formatted remaining time and a finished flag, and that flag enables
 * the send button. A launched effect starts the timer, and a disposable effect cancels it. A
 * preview hosts the content in an expanded modal sheet with a five-minute countdown.
 */
package com.valteno.department.authentication.sdk.presentation.ui.login_otp

import android.os.CountDownTimer
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.valteno.department.authentication.sdk.R
import com.valteno.department.authentication.sdk.presentation.ui.base.CTOButton
import com.valteno.department.authentication.sdk.theme.BUTTON_HEIGHT
import com.valteno.department.authentication.sdk.theme.buttonBorderColor
import com.valteno.department.authentication.sdk.theme.textBlack
import com.valteno.department.authentication.sdk.utils.formatToMinuteSecond

import kotlinx.coroutines.launch

@ExperimentalMaterialApi
@Composable
fun CTOOtpVerificationFailed(
    onSendOtpClicked: () -> Unit,
    onCancelClicked: () -> Unit,
    countDownTime: Long,
    modalBottomSheetState: ModalBottomSheetState,
    isLoading: () -> Boolean
) {
    // Remembered without keys, so it starts as the formatted full duration, and a later
    // countDownTime passed by the caller does not reset it.
    var timeText by remember { mutableStateOf(countDownTime.formatToMinuteSecond()) }
    var isTimerFinished by remember { mutableStateOf(false) }
    // Also remembered without keys, so the timer keeps its first duration across recompositions.
    // The 1000 ms interval makes onTick run about once per second, and each write to timeText
    // triggers recomposition.
    val timer by remember {
        mutableStateOf(object : CountDownTimer(countDownTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                timeText = millisUntilFinished.formatToMinuteSecond()
            }

            override fun onFinish() {
                // This flag is the only input that enables the send-new-OTP button below.
                isTimerFinished = true
            }
        })
    }
    // The Unit key makes this run once when the content enters composition, so recompositions from
    // ticks never restart the timer.
    LaunchedEffect(Unit) {
        timer.start()
    }

    // Stop the countdown once this content leaves the composition while the sheet is shown
    if (modalBottomSheetState.currentValue != ModalBottomSheetValue.Hidden) {
        // The effect sits inside the condition, so it also leaves composition when the sheet
        // becomes Hidden, and onDispose then cancels the timer. If the sheet is already Hidden on
        // first composition, no cancel hook is registered.
        DisposableEffect(Unit) {
            onDispose {
                timer.cancel()
            }
        }
    }
    Column(
        modifier = Modifier
            .background(Color.White)
            .padding(bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Integer division truncates to whole minutes: 300000 gives 5, and 90000 gives 1.
        val text = stringResource(R.string.OTP_lock, countDownTime / 60000)
        Text(
            text = text,
            color = textBlack,
            style = MaterialTheme.typography.subtitle2.copy(textAlign = TextAlign.Center),
            lineHeight = 22.sp,
            modifier = Modifier.padding(horizontal = 45.dp)
        )
        Spacer(modifier = Modifier.height(16.dp))
        // This is rebuilt on every tick, because timeText is state read during composition.
        val originalText = stringResource(R.string.OTP_verify_after, timeText)
        Text(
            text = buildAnnotatedString {
                // The bold span covers the first occurrence of the time string within the
                // formatted message.
                val startIndex = originalText.indexOf(timeText)
                append(originalText)
                addStyle(
                    style = SpanStyle(fontWeight = FontWeight.Bold),
                    start = startIndex,
                    startIndex + timeText.length
                )
            },
            color = textBlack,
            style = MaterialTheme.typography.subtitle2.copy(textAlign = TextAlign.Center),
            lineHeight = 22.sp,
            letterSpacing = 0.25.sp
        )
        Spacer(modifier = Modifier.height(32.dp))
        // The button stays disabled until onFinish sets isTimerFinished. isLoading is passed on as
        // a lambda, so it is evaluated inside CTOButton.
        CTOButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            enabled = isTimerFinished,
            onClick = onSendOtpClicked,
            isFromOtpScreen = true,
            isLoading = isLoading,
            content = {
                Text(
                    text = stringResource(R.string.send_new_OTP)
                )
            }
        )
        Spacer(modifier = Modifier.height(16.dp))
        OutlinedButton(
            onClick = onCancelClicked,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
                .height(BUTTON_HEIGHT),
            border = BorderStroke(2.dp, buttonBorderColor)
        ) {
            Text(
                text = stringResource(R.string.cancel),
                modifier = Modifier
                    .padding(
                        vertical = 4.dp,
                        horizontal = 24.dp
                    )
            )
        }
    }
}

@Preview
@ExperimentalMaterialApi
@Composable
fun PreviewOtpVerificationFailed() {
    // The sheet starts Expanded, so the content's condition is true at once and the cancel hook is
    // registered.
    val modalBottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Expanded)
    val coroutineScope = rememberCoroutineScope()
    ModalBottomSheetLayout(
        sheetState = modalBottomSheetState,
        sheetShape = RoundedCornerShape(topEnd = 16.dp, topStart = 16.dp),
        sheetContent = {
            CTOOtpVerificationFailed(
                onSendOtpClicked = {

                },
                onCancelClicked = {

                },
                300000L,
                modalBottomSheetState,
                isLoading = { false }
            )
        }
    ) {
    }
    // show() suspends, so it is launched in the remembered scope rather than called directly.
    // Because that scope is not tied to this effect, the animation is not cancelled along with the
    // effect.
    LaunchedEffect(key1 = Unit) {
        coroutineScope.launch {
            modalBottomSheetState.show()
        }
    }
}
