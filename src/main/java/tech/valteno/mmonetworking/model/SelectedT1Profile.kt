/*
 * Holds one selected member profile as a single immutable value: basic member details, a list of
 * T1 cards, point limits and a conversion rate, match and status results, t1c-prefixed card-holder
 * fields kept as strings, and further account details. Every property has a default, so an empty
 * instance can be built with no arguments, and the class is Parcelable so it can travel through
 * Android Bundles and Intents.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * The Parcelize plugin generates the parcel writing and reading from the constructor properties,
 * so T1Card must be parcelable too.
 */
@Parcelize
data class SelectedT1Profile(
    val mdcToken: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val memberLanguagePreference: String = "",
    val t1Card: List<T1Card> = emptyList(),
    val employeeId: String = "",
    val imageProfile: String = "",
    val userAccountId: String = "",
    val accountType: String = "",
    val minAllowedPoints: Int = 0,
    val maxAllowedPoints: Int = 0,
    val conversionRate: Int = 0,

    val mdcMatch: Boolean = false,
    val status: Boolean = false,
    val message: String = "",

    val t1cPhoneNo: String = "",
    val t1cCardNo: String = "",
    val t1cDob: String = "",
    val t1cFirstName: String = "",
    val t1cLastName: String = "",
    val t1cIsStaff: String = "",
    val t1cEmployeeId: String = "",
    val t1cEmployeeBUCode: String = "",
    val t1cEmail: String = "",
    val t1cGender: String = "",
    val t1cPointsBalance: String = "",
    val t1cApiVersion: String = "",

    val email: String = "",
    val allowRemoteShoppingAssistance: String = "",
    val createdAt: String = "",
    val dateOfBirth: String = "",
    val gender: String = "",
    val language: String = "",
    val middleName: String = ""

) : Parcelable
