/*
 * Shows the OTP entry step inside a modal bottom sheet: a prompt with the phone number and
 * reference code, the code input, an error line, a countdown, the retry count, a confirm button
 * and a resend link. The typed code lives in local state. A remembered OtpCountDownTimer writes
 * the remaining time into formattedTime every second, and that redraws the countdown text. The
 * timer starts on first composition and restarts when a resend succeeds. It is cancelled when the
 * sheet's effect leaves composition, which also clears the code and calls onCloseBottomSheet.
 */
package com.valteno.department.authentication.sdk.presentation.ui.login_otp

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.valteno.department.authentication.sdk.R
import com.valteno.department.authentication.sdk.presentation.ui.base.CTOButton
import com.valteno.department.authentication.sdk.theme.CTOTheme
import com.valteno.department.authentication.sdk.theme.textBlack
import com.valteno.department.authentication.sdk.theme.textError
import com.valteno.department.authentication.sdk.utils.formatToMinuteSecond
import com.valteno.department.authentication.sdk.utils.toDisplayPhoneNumber

/**
 * countDownTime is in milliseconds because it goes straight to CountDownTimer as millisInFuture;
 * isLoading is passed on as a lambda rather than a value.
 */
@ExperimentalMaterialApi
@Composable
internal fun CTOOtpValidate(
    countDownTime: Long,
    modalBottomSheetState: ModalBottomSheetState,
    otpReferenceCode: String,
    mobileNumber: String,
    isValidateOtpFail: Boolean,
    retryCount: Int,
    resendCount: Int,
    isLoading: () -> Boolean,
    onConfirmClicked: (otp: String) -> Unit,
    onSendOtpAgainClicked: () -> Unit,
    onOtpValueCleared: () -> Unit,
    onTimeOut: () -> Unit,
    isResendOtpSuccess: Boolean,
    onCloseBottomSheet: () -> Unit
) {
    // Kept across recompositions and reset only in the dispose block below, so a reopened sheet
    // starts empty.
    var otpValue by remember { mutableStateOf("") }
    // Seeded with the full duration so the countdown text has a value before the first tick, e.g.
    // 180000 ms formatted before any onTick.
    val formattedTime = remember { mutableStateOf(countDownTime.formatToMinuteSecond()) }
    // remember has no keys, so the timer keeps the first countDownTime and onTimeOut it saw even
    // if the caller later passes new ones.
    val timer = remember {
        mutableStateOf(
            OtpCountDownTimer(countDownTime, formattedTime, onFinished = onTimeOut)
        )
    }

    // The Unit key makes this run once each time the composable enters composition.
    LaunchedEffect(Unit) {
        timer.value.start()
    }

    // This also fires on first composition, because otpValue starts empty, and again whenever the
    // input is erased back to zero characters.
    LaunchedEffect(otpValue) {
        if (otpValue.count() == 0) {
            onOtpValueCleared()
        }
    }

    // Restart the countdown after a new OTP was sent
    LaunchedEffect(isResendOtpSuccess) {
        // The effect is keyed on the flag, so it reruns only when the value changes; it restarts
        // the timer only on a change to true. The cancel stops the running countdown before start
        // begins again from the full duration.
        if (isResendOtpSuccess) {
            timer.value.cancel()
            timer.value.start()
        }
    }

    // The DisposableEffect is in composition only while the sheet is not Hidden. When the sheet
    // hides, this branch drops out and onDispose runs.
    if (modalBottomSheetState.currentValue != ModalBottomSheetValue.Hidden) {
        DisposableEffect(Unit) {
            onDispose {
                timer.value.cancel()
                // Clearing here means the next showing begins with an empty input, which also
                // triggers onOtpValueCleared through the effect above.
                otpValue = ""
                onCloseBottomSheet()
            }
        }
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            modifier = Modifier
                .padding(vertical = 0.dp, horizontal = 45.dp),
            text = buildAnnotatedString {
                append(stringResource(R.string.OTP_enter_code))
                append(" ")
                withStyle(
                    style = SpanStyle(
                        color = textBlack, fontWeight = FontWeight.Bold
                    )
                ) {
                    // The number is shown in bold, formatted by toDisplayPhoneNumber.
                    append(mobileNumber.toDisplayPhoneNumber)
                }
                append(" ")
                append(stringResource(R.string.OTP_enter_code_REF))
                append(" ")
                withStyle(
                    style = SpanStyle(
                        color = textBlack, fontWeight = FontWeight.Bold
                    )
                ) {
                    append(otpReferenceCode)
                }
            },
            lineHeight = 22.sp,
            style = MaterialTheme.typography.subtitle2.copy(
                textAlign = TextAlign.Center
            )
        )
        Spacer(modifier = Modifier.height(24.dp))
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 25.dp)
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // NumberPassword limits the keyboard to digits; each edit replaces otpValue, and
                // that drives the confirm button's enabled state.
                CTOOtpView(
                    otpText = otpValue,
                    charColor = textBlack,
                    charSize = 28.sp,
                    charViewWidth = 40.dp,
                    charViewHeight = 56.dp,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.NumberPassword,
                        imeAction = ImeAction.Done
                    ),
                    onOtpTextChange = { value ->
                        otpValue = value
                    },
                    isValidateOtpFail = isValidateOtpFail
                )
                // The error line and a 2.dp spacer replace a single 25.dp spacer while validation
                // has failed.
                if (isValidateOtpFail) {
                    Text(
                        modifier = Modifier
                            .padding(top = 6.dp),
                        text = stringResource(R.string.OTP_incorrect),
                        lineHeight = 18.sp,
                        style = MaterialTheme.typography.body1,
                        color = textError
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
                        color = textBlack, fontWeight = FontWeight.Bold
                    )
                ) {
                    // Reading formattedTime.value here subscribes this text to the timer, so every
                    // one-second tick recomposes it.
                    append(formattedTime.value)
                }
                append(" ")
                append(stringResource(R.string.OTP_verify_before_mins))
            },
            letterSpacing = 0.75.sp,
            style = MaterialTheme.typography.subtitle2,
        )
        Spacer(modifier = Modifier.height(4.dp))

        Text(
            text = buildAnnotatedString {
                append(stringResource(R.string.OTP_retry))
                append(": ")
                // The count is bold black while above zero and switches to the error colour at
                // zero or below.
                if (retryCount > 0) {
                    withStyle(
                        style = SpanStyle(
                            color = textBlack, fontWeight = FontWeight.Bold
                        )
                    ) {
                        append(retryCount.toString())
                    }
                } else {
                    withStyle(
                        style = SpanStyle(
                            color = textError, fontWeight = FontWeight.Bold
                        )
                    ) {
                        append(retryCount.toString())
                    }
                }
            },
            letterSpacing = 0.75.sp,
            style = MaterialTheme.typography.subtitle2,
        )
        Spacer(modifier = Modifier.height(24.dp))
        Box(
            modifier = Modifier
                .padding(horizontal = 24.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Confirm is enabled only when exactly OTP_COUNT characters are entered, and the click
            // passes the current otpValue to the caller.
            CTOButton(
                text = stringResource(R.string.OTP_confirm),
                enabled = otpValue.count() == OTP_COUNT,
                onClick = { onConfirmClicked(otpValue) },
                isLoading = isLoading
            )
        }
        Spacer(modifier = Modifier.height(24.dp))
        // The resend link stays visible while resendCount is above zero and animates out once it
        // reaches zero.
        AnimatedVisibility(visible = resendCount > 0) {
            CTOSendOtpAgainClickableText(
                onResendOtpClicked = onSendOtpAgainClicked
            )
            Spacer(modifier = Modifier.height(28.dp))
        }
    }
}

/**
 * The preview uses a 180000 ms (three-minute) countdown and a Hidden sheet, so the dispose effect
 * is never entered; isLoading always returns true.
 */
@OptIn(ExperimentalMaterialApi::class)
@Preview(
    showBackground = true
)
@Composable
private fun PreviewOtpValidate() {
    CTOTheme {
        CTOOtpValidate(
            180000L,
            rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden),
            "12345678",
            "0912345678",
            false,
            3,
            3,
            {
                true
            },
            {

            },
            {},
            {},
            {},
            false
        ) { }
    }
}
