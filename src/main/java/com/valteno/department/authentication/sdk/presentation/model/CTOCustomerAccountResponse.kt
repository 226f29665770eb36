/*
 * Carries an account result as an immutable value that Moshi reads from JSON and Android passes
 * between components as a Parcelable.
 */
package com.valteno.department.authentication.sdk.presentation.model

import android.os.Parcelable
import com.valteno.department.authentication.sdk.data.RegisterType
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Only isConsentChecked and registerType have no defaults, so Moshi's generated adapter fails when
 * either is missing from the JSON.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class CTOCustomerAccountResponse(
    val cookieData: CTOCookieData = CTOCookieData(),
    val email: String = "",
    val message: String = "",
    val messageCode: String = "",
    val token: String = "",
    val isConsentChecked: Boolean,
    val registerType: RegisterType,
    val provider: String = ""
) : Parcelable
