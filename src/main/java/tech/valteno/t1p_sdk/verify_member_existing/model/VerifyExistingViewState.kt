/*
 * Parcelable snapshot of authentication type, tab index, email and mobile; every field has a
 * default, so VerifyExistingViewState() is valid.
 */
package tech.valteno.t1p_sdk.verify_member_existing.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import tech.valteno.t1p_sdk.verify_member_existing.model.constant.AuthenType

@Parcelize
data class VerifyExistingViewState(
    val authenType: AuthenType = AuthenType.MOBILE,
    val authenTab: Int = 0,
    val email: String = "",
    val mobile: String = ""
) : Parcelable
