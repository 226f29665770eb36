/*
 * Builds the content of a bottom sheet shown while OTP entry is locked: a message with the lock
 * length in whole minutes, a send button that stays disabled until a countdown ends, and an
 * always-enabled cancel button. A CountDownTimer drives two pieces of Compose state: each tick
 * rewrites timerText, and onFinish sets timerFinished, which enables the button and swaps its
 * label. A DisposableEffect tied to the sheet's visibility cancels the timer when the sheet hides,
 * and restarts it when the sheet shows again. A preview hosts the content in an expanded
 * ModalBottomSheetLayout.
 */
package com.valteno.department.authentication.component.login_otp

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
import com.valteno.department.authentication.component.theme.ButtonBorderColor
import com.valteno.department.authentication.component.theme.TextBlack
import com.valteno.department.authentication.component.theme.TextWhite
import com.valteno.department.authentication.component.utils.formatToMinuteSecond
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun OtpVerificationFailed(
    onSendOtpClicked: () -> Unit,
    onCancelClicked: () -> Unit,
    millis: Long, // remaining lock time in milliseconds
    modalBottomSheetState: ModalBottomSheetState,
    isLoading: () -> Boolean,
) {
    // Seeded from millis so the button shows the full remaining time before the first tick
    // arrives.
    var timerText by remember { mutableStateOf(millis.formatToMinuteSecond()) }
    var timerFinished by remember { mutableStateOf(false) }
    var timerCancelled by remember { mutableStateOf(false) }
    // remember has no keys, so one timer object lives for the whole time this composable is in
    // composition. A later change to millis does not create a new timer or reset timerText.
    val timer by remember {
        mutableStateOf(object : CountDownTimer(millis, 1000L) {
            // Called about once per second, because the interval is 1000 ms. Each call replaces
            // timerText, and that recomposes the button label.
            override fun onTick(millisUntilFinished: Long) {
                timerText = millisUntilFinished.formatToMinuteSecond()
            }
            override fun onFinish() {
                timerFinished = true
            }
        })
    }

    // Runs once, on first composition. It is the only place that starts the timer the first time.
    LaunchedEffect(Unit) {
        timer.start()
    }
    // This effect is composed only while the sheet is not Hidden. When the sheet becomes Hidden,
    // or the composable leaves composition, onDispose runs and cancels the timer. When the sheet
    // is shown again, a cancelled, unfinished timer is started again from the full lock time.
    if (modalBottomSheetState.currentValue != ModalBottomSheetValue.Hidden) {
        DisposableEffect(Unit) {
            // On first composition timerCancelled is still false, so this does not start the timer
            // a second time after the LaunchedEffect. A timer that already finished is never
            // restarted, so the send button stays enabled.
            if (timerCancelled && !timerFinished) {
                timer.start()
            }
            // Clears the flag, so only a later dispose can cause another restart.
            timerCancelled = false
            onDispose {
                timer.cancel()
                // Marks the timer as stopped, so the next time the sheet becomes visible it starts
                // the timer again.
                timerCancelled = true
            }
        }
    }


    Column(
        modifier = Modifier.background(Color.White).padding(bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Integer division truncates the minutes: 300000 ms gives 5, and 90000 ms gives 1. The
        // value comes from the parameter, not the live countdown, so it does not change while the
        // timer runs.
        Text(
            text = stringResource(R.string.OTP_lock, millis / 60000),
            color = TextBlack,
            fontSize = 14.sp,
            fontFamily = FontFamily(Font(R.font.gotham_book, FontWeight.Normal)),
            letterSpacing = 0.25.sp,
            textAlign = TextAlign.Center,
            lineHeight = 22.sp
        )
        Spacer(modifier = Modifier.height(32.dp))
        // Enabled only after onFinish has run. isLoading is passed as a lambda, not evaluated
        // here.
        CDSButton(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
            enabled = timerFinished,
            onClick = onSendOtpClicked,
            loadingState = isLoading
        ) {
            // While counting down, the label puts timerText between two string resources, joined
            // with single spaces. After the timer finishes, it shows only the send text.
            Text(
                text = if (timerFinished) stringResource(R.string.OTP_send) else "${stringResource(R.string.OTP_send_in)} $timerText ${stringResource(R.string.OTP_verify_before_mins)}",
                color = TextWhite,
                fontSize = 16.sp,
                fontFamily = FontFamily(Font(R.font.gotham_bold, FontWeight.Bold)),
                letterSpacing = 0.25.sp,
                lineHeight = 32.sp
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        // Cancel does not depend on the timer, so the user can leave at any point in the
        // countdown.
        OutlinedButton(
            onClick = onCancelClicked,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
                .height(BUTTON_HEIGHT),
            border = BorderStroke(width = 2.dp, color = ButtonBorderColor)
        ) {
            Text(
                text = stringResource(R.string.Cancel),
                color = ButtonBorderColor,
                fontSize = 16.sp,
                fontFamily = FontFamily(Font(R.font.gotham_bold, FontWeight.Bold)),
                letterSpacing = 0.25.sp,
                lineHeight = 32.sp, textAlign = TextAlign.Center
            )
        }
    }

}

@OptIn(ExperimentalMaterialApi::class)
@Preview
@Composable
fun PreviewOtpVerificationFailed() {
    // Starting Expanded means currentValue is not Hidden, so the visibility DisposableEffect is
    // active from the first frame.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Expanded
    )
    val scope = rememberCoroutineScope()
    ModalBottomSheetLayout(
        sheetContent = {
            OtpVerificationFailed({}, {}, 300000L, sheetState) { false }
        },
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
    ) {

    }

    // show() is a suspend call, so it runs in a coroutine once, after the first composition.
    LaunchedEffect(Unit) {
        scope.launch {
            sheetState.show()
        }
    }
}
