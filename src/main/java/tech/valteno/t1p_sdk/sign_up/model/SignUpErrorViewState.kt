/*
 * Carries a sign-up error message together with the sign-up mode it belongs to, as an immutable
 * Parcelable value.
 */
package tech.valteno.t1p_sdk.sign_up.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import tech.valteno.t1p_sdk.sign_up.model.constant.SignUpMode

@Parcelize
data class SignUpErrorViewState(
    val signUpMode: SignUpMode = SignUpMode.MOBILE,
    val errorText: String = ""
) : Parcelable
