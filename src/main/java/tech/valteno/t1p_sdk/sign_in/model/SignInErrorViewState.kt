/*
 * Parcelable error state pairing a sign-in mode with error text, defaulting to mobile mode and
 * empty text.
 */
package tech.valteno.t1p_sdk.sign_in.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import tech.valteno.t1p_sdk.sign_in.model.constant.SignInMode

@Parcelize
data class SignInErrorViewState(
    val signInMode: SignInMode = SignInMode.MOBILE,
    val errorText: String = ""
) : Parcelable
