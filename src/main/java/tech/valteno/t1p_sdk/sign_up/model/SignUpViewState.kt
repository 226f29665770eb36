/*
 * Holds the whole sign-up screen state in one immutable Parcelable: selected mode and tab, entered
 * email, mobile and country, and the error-box flags and text.
 */
package tech.valteno.t1p_sdk.sign_up.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import tech.valteno.t1p_sdk.sign_up.model.constant.SignUpMode
import java.util.Locale

/**
 * The type default is SignUpMode.MOBILE's toString lowercased with Locale.ROOT, so it does not
 * change with the device language.
 */
@Parcelize
data class SignUpViewState(
    val signUpMode: SignUpMode = SignUpMode.MOBILE,
    val signUpTab: Int = 0,
    val email: String = "",
    val mobile: String = "",
    val country: String = "",
    val type: String = SignUpMode.MOBILE.toString().toLowerCase(Locale.ROOT),

    val isErrorBoxShow: Boolean = false,
    val isShowErrorManyRequest: Boolean = false,
    val errorBoxText: String = ""
) : Parcelable
