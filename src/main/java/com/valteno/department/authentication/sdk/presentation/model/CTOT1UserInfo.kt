/*
 * Plain holder of a user's token, name, phone, email and registration type, with no JSON or
 * Parcelable support.
 */
package com.valteno.department.authentication.sdk.presentation.model

import com.valteno.department.authentication.sdk.data.RegisterType

data class CTOT1UserInfo(
    val t1Token: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val mobileNumber: String = "",
    val email: String = "",
    val registerType: RegisterType,
)
