package com.valteno.department.authentication.sdk.domain.model

/**
 * A model that holds member account data
 */
data class T1CustomerAccountResponseEntity(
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
    val mobileNumber: String = ""
)
