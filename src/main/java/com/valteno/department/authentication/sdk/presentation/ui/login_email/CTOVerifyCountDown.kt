/*
 * Shows the email-verification countdown panel of a modal bottom sheet: where the mail was sent,
 * the time left, the retries left, a resend link while retries remain and, in the merge-email
 * flow, a junk-folder hint. A remembered CountDownTimer writes the formatted remaining time into
 * timeLeft about once a second, and that state change recomposes the countdown text. The timer
 * starts once on entering composition and is cancelled and rebuilt whenever resendSuccess turns
 * true. It is cancelled when the panel leaves composition. When it runs out uninterrupted,
 * onTimeOut is called.
 */
package com.valteno.department.authentication.sdk.presentation.ui.login_email

import android.os.CountDownTimer
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.valteno.department.authentication.sdk.R
import com.valteno.department.authentication.sdk.presentation.ui.base.model.CTOAnnouncementBoxType
import com.valteno.department.authentication.sdk.presentation.ui.general.CTOAnnouncementBox
import com.valteno.department.authentication.sdk.theme.CTOTheme
import com.valteno.department.authentication.sdk.theme.VERY_LARGE_PADDING
import com.valteno.department.authentication.sdk.theme.lightGray
import com.valteno.department.authentication.sdk.theme.textBlack
import com.valteno.department.authentication.sdk.theme.textError
import com.valteno.department.authentication.sdk.utils.formatToMinuteSecond

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CTOVerifyCountDown(
    modalBottomSheetState: ModalBottomSheetState,
    email: String,
    countdownTime: Long,
    resendCount: Int,
    resendSuccess: Boolean,
    isFromMergeEmail: Boolean,
    onTimeOut: () -> Unit,
    onSendEmailAgainClicked: () -> Unit,
) {
    // Starts at the full countdownTime, so the text shows the whole duration before the first tick
    // arrives.
    var timeLeft by remember { mutableStateOf(countdownTime.formatToMinuteSecond()) }
    // The timer is kept in state so the resend effect can swap in a new one. Because of remember,
    // a later change to countdownTime has no effect until a successful resend rebuilds the timer.
    var timer by remember {
        mutableStateOf<CountDownTimer>(
            object : CountDownTimer(countdownTime, 1_000L) {
                // Runs on the 1000 ms interval with the remaining milliseconds, so timeLeft drops
                // by about a second each call.
                override fun onTick(millisUntilFinished: Long) {
                    timeLeft = millisUntilFinished.formatToMinuteSecond()
                }

                // Reached only if the timer was not cancelled first, so a cancelled timer never
                // reports a timeout.
                override fun onFinish() {
                    onTimeOut.invoke()
                }
            },
        )
    }

    // Because this effect lives inside the if, it leaves composition as soon as the sheet becomes
    // Hidden. Its dispose then cancels the timer even though the panel itself may still be
    // composed.
    if (modalBottomSheetState.currentValue != ModalBottomSheetValue.Hidden) {
        DisposableEffect(Unit) {
            onDispose {
                timer.cancel()
            }
        }
    }

    // Stops the timer whenever the countdown leaves composition, whatever the sheet state.
    DisposableEffect(Unit) {
        onDispose {
            // The timer is read when dispose runs, so this cancels whichever timer is current,
            // including one created by a resend.
            timer.cancel()
        }
    }

    // Keyed on Unit, so the timer is started only once per entry into composition, not on every
    // recomposition.
    LaunchedEffect(key1 = Unit, block = {
        timer.start()
    })

    // A successful resend restarts the countdown from the full time
    LaunchedEffect(key1 = resendSuccess, block = {
        if (resendSuccess) {
            // The old timer is cancelled first. Without this, both timers would keep ticking into
            // timeLeft and both would call onTimeOut. The effect reruns only when resendSuccess
            // changes, so two successes in a row restart the countdown only if the caller resets
            // the flag to false in between.
            timer.cancel()
            timer = object : CountDownTimer(countdownTime, 1_000) {
                override fun onFinish() {
                    onTimeOut.invoke()
                }

                override fun onTick(millisUntilFinished: Long) {
                    timeLeft = millisUntilFinished.formatToMinuteSecond()
                }
            }
            timer.start()
        }
    })

    // The gray background is painted before the outer padding, so it shows as 16 dp and 48 dp
    // bands above and below the white padded content.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(lightGray)
            .padding(top = 16.dp, bottom = 48.dp)
            .background(Color.White)
            .padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = buildAnnotatedString {
                append(stringResource(R.string.email_verification_modal_action))
                append(" ")
                withStyle(
                    SpanStyle(
                        color = textBlack,
                        fontWeight = FontWeight.Bold
                    )
                ) {
                    append(email)
                }
            },
            modifier = Modifier.padding(
                top = 16.dp
            ),
            style = MaterialTheme.typography.body2.copy(
                fontSize = 16.sp,
                lineHeight = 24.sp,
                textAlign = TextAlign.Center
            )
        )
        Text(
            text = buildAnnotatedString {
                append(stringResource(R.string.email_verification_modal_countdown))
                append(" ")
                withStyle(
                    SpanStyle(
                        color = textBlack,
                        fontWeight = FontWeight.Bold
                    )
                ) {
                    append(timeLeft)
                }
            },
            modifier = Modifier.padding(top = VERY_LARGE_PADDING),
            style = MaterialTheme.typography.body2,
        )
        Text(
            text = buildAnnotatedString {
                append(stringResource(R.string.retry_attempts))
                append(" ")
                withStyle(
                    SpanStyle(
                        color = if (resendCount > 0) textBlack else textError,
                        fontWeight = FontWeight.Bold
                    )
                ) {
                    append(resendCount.toString())
                }
            },
            modifier = Modifier.padding(bottom = VERY_LARGE_PADDING),
            style = MaterialTheme.typography.body2,
        )
        // The link is hidden only at exactly 0, so a negative count would still show it.
        if (resendCount != 0) {
            CTOSendEmailAgainClickableText(onSendEmailAgainClicked)
        }
        Spacer(Modifier.height(16.dp))
        // The junk-folder hint is shown only in the merge-email flow.
        if (isFromMergeEmail) {
            CTOAnnouncementBox(
                type = CTOAnnouncementBoxType.INFO,
                message = stringResource(id = R.string.please_check_your_junk_folder)
            )
            Spacer(Modifier.height(16.dp))
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
@Preview(showBackground = true)
fun PreviewVerifyCountDown() {
    CTOTheme {
        // The sheet is Hidden here, so the sheet-bound dispose effect is not registered. The
        // preview runs a 60000 ms countdown with 3 retries.
        CTOVerifyCountDown(
            modalBottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden),
            email = "us**********@e*****e.c*m",
            countdownTime = 60000,
            resendCount = 3,
            resendSuccess = false,
            isFromMergeEmail = false,
            onTimeOut = {},
            onSendEmailAgainClicked = {}
        )
    }
}
