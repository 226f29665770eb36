/*
 * Models a social login result: token, user names, email, customer record and provider.
 */
package com.valteno.department.authentication.sdk.presentation.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Moshi builds this from JSON through a generated adapter; only mobileNumber and cookieData may be
 * null.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class CTOSocialLoginResponse(
    val token: String,
    val firstname: String,
    val lastname: String,
    val email: String,
    val mobileNumber: String?,
    val cookieData: CTOCookieData?,
    val isUserExistedInMCD: Boolean,
    val customer: CTOCustomer,
    val provider: String
): Parcelable
