/*
 * Parcelable screen state holding account, country, pin and isCanOtp, each defaulting to empty or
 * false.
 */
package tech.valteno.t1p_sdk.enter_pin.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class PinViewState(
    val account: String = "",
    val country: String = "",
    val pin: String = "",
    val isCanOtp: Boolean = false,
) : Parcelable
