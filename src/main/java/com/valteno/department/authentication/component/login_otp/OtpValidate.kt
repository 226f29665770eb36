/*
 * Renders the one-time-code step of a login bottom sheet. It shows where the code was sent and its
 * reference, collects the digits, and shows the countdown and remaining retries with confirm and
 * resend actions. A remembered CountDownTimer drives the countdown text and reports onTimeOut; it
 * starts when the sheet is shown and restarts after a successful resend. Local otpValue feeds
 * OtpView and the confirm button, and an empty value is reported through onOtpValueCleared. When
 * the sheet returns to Hidden, a disposable effect cancels the timer, clears the input and calls
 * onCloseBottomSheet, while the caller owns the error, retry, resend and loading state.
 */
package com.valteno.department.authentication.component.login_otp

import android.os.CountDownTimer
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.valteno.department.authentication.R
import com.valteno.department.authentication.component.base.CDSButton
import com.valteno.department.authentication.component.theme.TextBlack as textBlack
import com.valteno.department.authentication.component.theme.TextError as textError
import com.valteno.department.authentication.component.utils.formatToMinuteSecond
import com.valteno.department.authentication.component.utils.getToDisplayPhoneNumber

/**
 * The remembered values are built from timeoutMillis and onTimeOut only once per entry into
 * composition, so later values of either parameter change neither the timer length nor the
 * callback it invokes.
 */
@Composable
fun OtpValidate(
    timeoutMillis: Long,
    modalBottomSheetState: ModalBottomSheetState,
    otpReferenceCode: String,
    mobileNumber: String,
    hasError: Boolean,
    retryCount: Int,
    resendCount: Int,
    isLoading: () -> Boolean,
    onConfirmClicked: (String) -> Unit,
    onSendOtpAgainClicked: () -> Unit,
    onOtpValueCleared: () -> Unit,
    onTimeOut: () -> Unit,
    isResendOtpSuccess: Boolean,
    onCloseBottomSheet: () -> Unit,
) {
    // Holds the typed digits; it survives recomposition but starts empty again whenever this
    // composable re-enters composition.
    var otpValue by remember { mutableStateOf("") }
    // Seeded with the full timeout so the label shows the whole period before the first tick,
    // which only arrives after start() is called.
    var timeLeftText by remember { mutableStateOf("${timeoutMillis.formatToMinuteSecond()}") }

    // One timer instance per composition entry, ticking every 1000 ms; its callbacks write
    // timeLeftText and call the onTimeOut captured at creation.
    val timer by remember {
        mutableStateOf(
            object : CountDownTimer(timeoutMillis, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Each write recomposes the countdown text below, so the label advances
                    // roughly once per second while the timer runs.
                    timeLeftText = millisUntilFinished.formatToMinuteSecond()
                }

                override fun onFinish() {
                    // Fires once timeoutMillis has passed since the most recent start(); a cancel
                    // followed by start() begins a fresh full period.
                    onTimeOut()
                }

            }
        )
    }

    // Cancels the countdown when this composable leaves composition, whatever the sheet state is.
    DisposableEffect(Unit) {
        onDispose {
            timer.cancel()
        }
    }

    // Keyed on whether the sheet is shown, so the timer starts from the full timeout each time the
    // sheet is shown and does not start while it is Hidden.
    LaunchedEffect(ModalBottomSheetValue.Hidden != modalBottomSheetState.currentValue) {
        if (ModalBottomSheetValue.Hidden != modalBottomSheetState.currentValue) {
            timer.start()
        }
    }

    // Keyed on the text, so it runs on the initial empty value at first composition and again
    // every time the value becomes empty, whether the user deletes all digits or a resend or close
    // resets it.
    LaunchedEffect(otpValue) {
        if (otpValue.isEmpty()) {
            onOtpValueCleared.invoke()
        }
    }

    // Reruns only when the flag changes value, so a further success reported while it is already
    // true does not clear the input or reset the timer again.
    LaunchedEffect(isResendOtpSuccess) {
        if (isResendOtpSuccess) {
            otpValue = ""
            // Cancelling first makes start() count down the full timeoutMillis again instead of
            // continuing the old countdown, e.g. a 120000 ms timer with 30000 ms left returns to
            // 120000 ms.
            timer.cancel()
            timer.start()
        }
    }

    // Reading currentValue here makes this composable recompose whenever the sheet state changes.
    val currentState = modalBottomSheetState.currentValue
    if (ModalBottomSheetValue.Hidden != currentState) {
        // This effect joins composition when the sheet leaves Hidden and is disposed when it goes
        // back to Hidden, so its onDispose works as the close handler; it also runs if the whole
        // composable leaves composition while the sheet is shown.
        DisposableEffect(Unit) {
            onDispose {
                timer.cancel()
                // If the composable stays composed after the sheet hides, this reset also triggers
                // the empty-value effect, so onOtpValueCleared is called as well.
                otpValue = ""
                onCloseBottomSheet.invoke()
            }
        }
    }

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = buildAnnotatedString {
                append(stringResource(R.string.OTP_enter_code))
                append(" ")
                withStyle(
                    style = SpanStyle(
                        color = textBlack,
                        fontWeight = FontWeight.Bold
                    ),
                ) {
                    // The raw number is passed through getToDisplayPhoneNumber before display.
                    append(mobileNumber.getToDisplayPhoneNumber())
                }
                append(" ")
                append(stringResource(R.string.OTP_enter_code_REF))
                append(" ")
                withStyle(
                    style = SpanStyle(
                        color = textBlack,
                        fontWeight = FontWeight.Bold
                    ),
                ) {
                    append(otpReferenceCode)
                }
            },
            modifier = Modifier.padding(vertical = 0.dp, horizontal = 45.dp),
            fontSize = 14.sp,
            letterSpacing = 0.25.sp,
            textAlign = TextAlign.Center,
            lineHeight = 22.sp,
        )

        Spacer(modifier = Modifier.height(24.dp))

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 25.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                horizontalAlignment = Alignment.Start,
            ) {
                // Each edit from OtpView replaces otpValue whole, and hasError is passed through
                // so the boxes are drawn in their error form.
                OtpView(
                    value = otpValue,
                    textColor = textBlack,
                    fontSize = 28.sp,
                    charWidth = 40.dp,
                    charHeight = 56.dp,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.NumberPassword,
                        imeAction = ImeAction.Done
                    ),
                    onOtpTextChange = { value -> otpValue = value },
                    isError = hasError
                )

                // The error message only appears while the caller reports hasError; the spacer
                // below it is then 2 dp instead of 25 dp.
                if (hasError) {
                    Text(
                        text = stringResource(id = R.string.OTP_incorrect),
                        modifier = Modifier.padding(top = 6.dp),
                        color = textError,
                        fontSize = 13.sp,
                        fontFamily = FontFamily(Font(R.font.gotham_book)),
                        letterSpacing = 0.25.sp,
                        lineHeight = 18.sp
                    )

                    Spacer(modifier = Modifier.height(2.dp))
                } else {
                    Spacer(modifier = Modifier.height(25.dp))
                }
            }
        }

        Text(
            text = buildAnnotatedString {
                append(stringResource(R.string.OTP_verify_before))
                append(" ")
                withStyle(
                    style = SpanStyle(
                        color = textBlack,
                        fontWeight = FontWeight.Bold
                    ),
                ) {
                    // Bound to timeLeftText, so this bold part is the only text that changes on
                    // each tick.
                    append(timeLeftText)
                }
                append(" ")
                append(stringResource(R.string.OTP_verify_before_mins))
            },
            fontSize = 14.sp,
            letterSpacing = 0.75.sp,
        )
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = buildAnnotatedString {
                append(stringResource(R.string.OTP_retry))
                append(": ")
                // A count of zero or below is drawn in the error colour, e.g. 0 shows in
                // textError, while 3 shows in textBlack.
                if (retryCount > 0) {
                    withStyle(
                        style = SpanStyle(
                            color = textBlack,
                            fontWeight = FontWeight.Bold
                        ),
                    ) {
                        append("$retryCount")
                    }
                } else {
                    withStyle(
                        style = SpanStyle(
                            color = textError,
                            fontWeight = FontWeight.Bold
                        ),
                    ) {
                        append("$retryCount")
                    }
                }
            },
            fontSize = 14.sp,
            letterSpacing = 0.75.sp,
        )

        Spacer(modifier = Modifier.height(24.dp))

        Box(
            modifier = Modifier.padding(horizontal = 24.dp),
            contentAlignment = Alignment.TopStart
        ) {
            CDSButton(
                text = stringResource(id = R.string.OTP_confirm),
                enabled = if (otpValue.length == OTP_COUNT) true else false,
                onClick = { onConfirmClicked.invoke(otpValue) },
                loadingState = isLoading
            )
        }

        Spacer(modifier = Modifier.height(24.dp))

        // The resend link and its spacer show only while resendCount is above zero and animate out
        // when it drops to zero.
        AnimatedVisibility(
            visible = resendCount > 0
        ) {
            SendOtpAgainClickableText(
                onResendOtpClicked = { onSendOtpAgainClicked() }
            )

            Spacer(modifier = Modifier.height(28.dp))
        }
    }
}
