/*
 * Stores an OTP block in shared preferences as two values: the time it started and its total
 * length.
 */
package com.valteno.department.authentication.sdk.data

import android.content.SharedPreferences

class PreferenceProvider(private val sharedPreferences: SharedPreferences) {

    companion object {

        private val TAG: String = PreferenceProvider::class.java.simpleName

        const val TIME_BLOCK_OTP_STARTED = "time_block_otp_started"
        const val TOTAL_TIME_BLOCK_OTP = "total_time_block_otp"

    }

    /**
     * Returns (start epoch millis, total time), and each part is 0 when nothing is stored.
     */
    fun getTimeBlockOtpStarted(): Pair<Long, Long> {

        val timeBlockOtpStarted: Long = sharedPreferences
            .getLong(TIME_BLOCK_OTP_STARTED, 0L)

        val totalTimeBlockOtp: Long = sharedPreferences
            .getLong(TOTAL_TIME_BLOCK_OTP, 0L)

        return timeBlockOtpStarted to totalTimeBlockOtp

    }

    /**
     * Both keys go in a single edit, so the start time and the total are cleared together.
     */
    fun removeTimeBlockOtpStarted() {

        sharedPreferences.edit().run {
            remove(TIME_BLOCK_OTP_STARTED)
            remove(TOTAL_TIME_BLOCK_OTP)
        }.apply()

    }

    /**
     * Records the current time as the start, next to the total time given by the caller.
     */
    fun saveTimeBlockOtpStarted(totalTime: Long) {

        sharedPreferences.edit().run {
            putLong(TIME_BLOCK_OTP_STARTED, System.currentTimeMillis())
            putLong(TOTAL_TIME_BLOCK_OTP, totalTime)
        }.apply()

    }

}
