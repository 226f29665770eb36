/*
 * Holds one customer record as a Parcelable data class: t1c-prefixed fields sit beside plain
 * profile fields such as id, names and email.
 */
package tech.valteno.falconnetworking.model.response

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Every field has a default, empty strings and a false Boolean, so a no-argument instance is
 * possible; dates and points balance stay strings.
 */
@Parcelize
data class CoreMdcCustomer(
    val t1cPhoneNo : String = "",
    val t1cCardNo : String = "",
    val t1cDob : String = "",
    val t1cFirstName : String = "",
    val t1cLastName : String = "",
    val t1cIsStaff : String = "",
    val t1cEmployeeId : String = "",
    val t1cEmployeeBUCode : String = "",
    val t1cEmail : String = "",
    val t1cGender : String = "",
    val t1cPointsBalance : String = "",
    val t1cApiVersion : String = "",
    val id : String = "",
    val email : String = "",
    val allowRemoteShoppingAssistance : Boolean = false,
    val createdAt : String = "",
    val dateOfBirth : String = "",
    val firstName : String = "",
    val gender : String = "",
    val language : String = "",
    val lastName : String = "",
    val middleName : String = ""
): Parcelable
