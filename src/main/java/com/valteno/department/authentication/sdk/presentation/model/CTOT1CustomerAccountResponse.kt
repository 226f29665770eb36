/*
 * Carries a customer account result, from tokens and names to point limits, flags and contact
 * details; Moshi codegen generates its JSON adapter and Parcelize its Parcelable code.
 */
package com.valteno.department.authentication.sdk.presentation.model

import android.os.Parcelable
import com.valteno.department.authentication.sdk.data.RegisterType
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Missing numbers fall back to -1 and texts to empty; isConsentChecked and registerType have no
 * default, so both must be given.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class CTOT1CustomerAccountResponse(
    val t1Token: String = "",
    val token: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val memberLanguagePreference: String = "",
    val employeeId: String = "",
    val imageProfile: String = "",
    val userAccountId: String = "",
    val accountType: String = "",
    val minAllowedPoints: Int = -1,
    val maxAllowedPoints: Int = -1,
    val conversionRate: Int = -1,
    val mdcMatch: Boolean = false,
    val message: String = "",
    val status: Boolean = false,
    val email: String = "",
    val mobileNumber: String = "",
    val isConsentChecked: Boolean,
    val registerType: RegisterType,
    val provider: String = "",
) : Parcelable
