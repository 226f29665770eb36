/*
 * Holds a customer's profile for use only inside this module; every field has a default, so an
 * empty instance needs no arguments.
 */
package com.valteno.department.authentication.sdk.presentation.model

import android.net.Uri
import org.threeten.bp.LocalDate

internal data class CTOCustomerDetails(
    val id: Int = 0,
    val firstname: String = "",
    val lastname: String = "",
    val email: String = "",
    val phone: String = "",
    val dateOfBirth: LocalDate = LocalDate.MIN,
    val gender: CTOProfileGender = CTOProfileGender.UNKNOWN,
    val profileImage: String = "",
    val t1cCardNo: String = "",
    val t1cPointsBalance: String = "",
    val tempProfileImageUri: Uri? = null,
) {
    /**
     * Any non-empty card number counts as connected; the default empty string gives false.
     */
    val isT1cConnected: Boolean
        get() = t1cCardNo.isNotEmpty()
}
