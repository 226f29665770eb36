/*
 * Customer account response from login where every field has a default. Strings default to empty,
 * Booleans to false, and minAllowedPoints, maxAllowedPoints and conversionRate to -1, so -1 shows
 * the value was not given.
 */
package com.fenrevel.presentation.login.model.response

data class T1CustomerAccountResponse(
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
    val mobileNumber: String = ""
)
