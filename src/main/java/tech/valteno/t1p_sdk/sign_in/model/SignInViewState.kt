/*
 * Parcelable sign-in state holding the selected mode, tab index, email, country and mobile inputs,
 * and the flags and text for an error box.
 */
package tech.valteno.t1p_sdk.sign_in.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import tech.valteno.t1p_sdk.sign_in.model.constant.SignInMode

/**
 * Every field has a default (mobile mode, tab 0, empty strings, no error shown), so a no-argument
 * instance is valid.
 */
@Parcelize
data class SignInViewState(
    val signInMode: SignInMode = SignInMode.MOBILE,
    val signInTab: Int = 0,
    val email: String = "",
    val country:String = "",
    val mobile:String = "",

    val isErrorBoxShow: Boolean = false,
    val isShowErrorManyRequest: Boolean =  false,
    val errorBoxText: String = "",
) : Parcelable
