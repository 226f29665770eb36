/*
 * Holds OTP limits and timings as six integers that all default to zero.
 */
package tech.valteno.falconnetworking.model.response

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcel code.
 */
@Parcelize
data class CoreOtpConfiguration(
    val intervalReminder: Int = 0,
    val maxTry: Int = 0,
    val otpExpiredTime: Int = 0,
    val otpLockingPeriod: Int = 0,
    val otpValidationTime: Int = 0,
    val resendOtp: Int = 0
) : Parcelable
