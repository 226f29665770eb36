/*
 * Shows a bottom-sheet panel telling the user a verification email was sent, with a live
 * countdown, an optional retry count and a resend link. The countdown runs on an Android
 * CountDownTimer kept in remembered state. Each one-second tick writes the remaining time as
 * minute/second text into timeLeft, which recomposes the countdown line, and onTimeOut runs when
 * the timer ends. Three effects share that one timer: one starts it on first composition, one
 * cancels or restarts it as the sheet hides and shows, and one swaps in a fresh timer after a
 * successful resend.
 */
package com.valteno.department.authentication.component.login_email

import android.os.CountDownTimer
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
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
import com.valteno.department.authentication.R
import com.valteno.department.authentication.component.theme.CDSTheme
import com.valteno.department.authentication.component.theme.LightGray
import com.valteno.department.authentication.component.theme.TextBlack
import com.valteno.department.authentication.component.theme.TextError
import com.valteno.department.authentication.component.utils.formatToMinuteSecond

@Preview(showBackground = true)
@Composable
fun PreviewVerifyCountDown() {
    CDSTheme {
    }
}

@Composable
fun VerifyCountDown(
    modalBottomSheetState: ModalBottomSheetState,
    email: String,
    countdownTime: Long,
    retryCount: Int,
    resendSuccess: Boolean,
    onTimeOut: () -> Unit,
    onSendEmailAgainClicked: () -> Unit,
) {
    // Starts at the full countdownTime, so the first frame shows the whole time before any tick.
    // remember has no keys, so a later countdownTime doesn't reset this text or the timer.
    var timeLeft by remember {
        mutableStateOf(countdownTime.formatToMinuteSecond())
    }
    // Built once per composition entry, so its callbacks keep the onTimeOut passed at that time.
    // It is a var so the resend effect can replace it, and the other effects read whichever timer
    // is current when they run.
    var timer by remember {
        mutableStateOf<CountDownTimer>(
            object : CountDownTimer(countdownTime, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    timeLeft = millisUntilFinished.formatToMinuteSecond()
                }

                override fun onFinish() {
                    onTimeOut()
                }
            }
        )
    }

    // Stays false until the sheet first hides, so the first show doesn't restart the timer the
    // effect below has just started. Every later show then restarts it.
    var restartOnShow by remember { mutableStateOf(false) }

    // While the sheet is not Hidden this effect is in composition, so hiding the sheet or leaving
    // the screen disposes it and cancels the timer. Showing the sheet again restarts the countdown.
    if (modalBottomSheetState.currentValue != ModalBottomSheetValue.Hidden) {
        DisposableEffect(Unit) {
            if (restartOnShow) {
                // start() counts from the full countdownTime, so a reopened sheet begins again
                // rather than resuming where it stopped.
                timer.cancel()
                timer.start()
            }
            onDispose {
                restartOnShow = true
                timer.cancel()
            }
        }
    }

    // Keyed on Unit, so it starts the timer once when the composable enters composition and
    // cancels it when the composable leaves.
    DisposableEffect(Unit) {
        timer.start()
        onDispose {
            timer.cancel()
        }
    }

    // A successful resend restarts the countdown from the full time
    LaunchedEffect(resendSuccess) {
        // The effect runs again only when resendSuccess changes, so a false-to-true change
        // restarts the timer. A value that stays true doesn't trigger another restart.
        if (resendSuccess) {
            timer.cancel()
            // The old timer is cancelled first so that two timers never both write timeLeft or
            // call onTimeOut.
            timer = object : CountDownTimer(countdownTime, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    timeLeft = millisUntilFinished.formatToMinuteSecond()
                }

                override fun onFinish() {
                    onTimeOut()
                }
            }
            timer.start()
        }
    }

    // Modifier order matters. The grey background is drawn before the padding and the white one
    // after it, which leaves a grey band 16dp above and 48dp below the white content.
    Column(
        Modifier
            .fillMaxWidth()
            .background(LightGray)
            .padding(top = 16.dp, bottom = 48.dp)
            .background(Color.White)
            .padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            buildAnnotatedString {
                append(stringResource(R.string.email_verification_modal_action))
                append(" ")
                withStyle(style = SpanStyle(TextBlack, fontWeight = FontWeight.Bold)) { append(email) }
            },
            Modifier.padding(top = 16.dp),
            style = MaterialTheme.typography.body2.copy(
                fontSize = 16.sp,
                textAlign = TextAlign.Center,
                lineHeight = 24.sp
            )
        )
        Text(
            buildAnnotatedString {
                append(stringResource(R.string.email_verification_modal_countdown))
                append(" ")
                withStyle(style = SpanStyle(TextBlack, fontWeight = FontWeight.Bold)) { append(timeLeft) }
                append(" ")
                append(stringResource(R.string.OTP_verify_before_mins))
            },
            Modifier.padding(top = 24.dp, bottom = 4.dp),
            style = MaterialTheme.typography.body2
        )
        // A negative retryCount hides this line. At 0 the count is shown in the error colour and
        // the resend link below is hidden. For example, -1 shows only the link, 0 shows a red "0"
        // and no link, and 2 shows a black "2" plus the link.
        if (retryCount >= 0) {
            Text(
                buildAnnotatedString {
                    append(stringResource(R.string.OTP_retry))
                    append(": ")
                    withStyle(
                        style = SpanStyle(if (retryCount == 0) TextError else TextBlack, fontWeight = FontWeight.Bold)
                    ) { append(retryCount.toString()) }
                },
                Modifier.padding(bottom = 24.dp),
                style = MaterialTheme.typography.body2
            )
        }
        if (retryCount != 0) {
            SendEmailAgainClickableText { onSendEmailAgainClicked() }
        }
        Spacer(Modifier.height(16.dp))
    }
}
