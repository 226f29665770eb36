/*
 * Wraps Android's CountDownTimer with one-second ticks: each tick writes the remaining time as
 * minutes and seconds into shared Compose state, and expiry calls onFinished.
 */
package com.valteno.department.authentication.sdk.presentation.ui.login_otp

import android.os.CountDownTimer

import androidx.compose.runtime.MutableState

import com.valteno.department.authentication.sdk.utils.formatToMinuteSecond

internal class OtpCountDownTimer(
    millisInFuture: Long,
    private val time: MutableState<String>,
    private val onFinished: () -> Unit
) :
    CountDownTimer(millisInFuture, 1000L) {
    override fun onFinish() {
        onFinished()
    }

    override fun onTick(millisUntilFinished: Long) {
        time.value = millisUntilFinished.formatToMinuteSecond()
    }
}
