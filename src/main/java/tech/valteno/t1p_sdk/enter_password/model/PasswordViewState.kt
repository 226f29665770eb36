/*
 * Immutable account, country, password and isCanOtp value that @Parcelize turns into a Parcelable.
 */
package tech.valteno.t1p_sdk.enter_password.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Every field has a default, so PasswordViewState() yields empty strings and false.
 */
@Parcelize
data class PasswordViewState(
    val account: String = "",
    val country: String = "",
    val password: String = "",
    val isCanOtp: Boolean = false
) : Parcelable
