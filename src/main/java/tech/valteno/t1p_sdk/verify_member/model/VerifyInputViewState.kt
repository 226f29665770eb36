/*
 * Holds one immutable snapshot of a member-verification form with two input sets, one for Thai
 * citizens and one for foreigners, along with their per-field error texts, the option lists for
 * the foreigner country code, nationality and mobile code pickers and the mobile code list for
 * Thai citizens, and flags that switch optional inputs on or off. Being a data class, a change is
 * made by producing a new instance with copy, and the default instance starts with empty text and
 * lists, null birth dates, tab position zero and every flag true.
 */
package tech.valteno.t1p_sdk.verify_member.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import tech.valteno.t1p_sdk.base.model.countrycode.CountryCodeData
import tech.valteno.t1p_sdk.base.model.mobilecountry.MobileCountryData
import tech.valteno.t1p_sdk.base.model.nationality.NationalityData

/**
 * Parcelize builds the Parcelable code from every primary constructor property, so a new field is
 * written and restored with no extra code, but its type, like each list element type here, must be
 * something a Parcel can hold or the build fails.
 */
@Parcelize
data class VerifyInputViewState(
    // Tab position
    val tabFirstSelect: Boolean = true,
    val tabPosition: Int = 0,
    // Data input
    val thaiCitizenId: String = "",
    val thaiFirstName: String = "",
    val thaiLastName: String = "",
    val thaiDateBirth: Long? = null,
    val thaiMobileCode: String = "",
    val thaiMobileNumber: String = "",
    val thaiEmail: String = "",
    // Error message
    val thaiCitizenIdErrorText: String = "",
    val thaiFirstNameErrorText: String = "",
    val thaiLastNameErrorText: String = "",
    val thaiDateBirthErrorText: String = "",
    val thaiMobileCodeErrorText: String = "",
    val thaiMobileNumberErrorText: String = "",
    val thaiEmailErrorText: String = "",
    val thaiMobileCountryCodeList: List<MobileCountryData> = listOf(),
    val foreignerCountryCodeList: List<CountryCodeData> = listOf(),
    val foreignerMobileCountryCodeList: List<MobileCountryData> = listOf(),
    val foreignerNationalityList: List<NationalityData> = listOf(),
    // Data input
    val foreignerCountryCode: String = "",
    val foreignerPassportNumber: String = "",
    val foreignerNationality: String = "",
    val foreignerFirstName: String = "",
    val foreignerLastName: String = "",
    val foreignerDateBirth: Long? = null,
    val foreignerMobileCode: String = "",
    val foreignerMobileNumber: String = "",
    val foreignerEmail: String = "",
    // Error message
    val foreignerCountryCodeErrorText: String = "",
    val foreignerPassportNumberErrorText: String = "",
    val foreignerNationalityErrorText: String = "",
    val foreignerFirstNameErrorText: String = "",
    val foreignerLastNameErrorText: String = "",
    val foreignerDateBirthErrorText: String = "",
    val foreignerMobileCodeErrorText: String = "",
    val foreignerMobileNumberErrorText: String = "",
    val foreignerEmailErrorText: String = "",
    // Config input
    val isEnableFirstName: Boolean = true,
    val isEnableLastName: Boolean = true,
    val isEnableDateBirth: Boolean = true,
    val isEnableMobileCode: Boolean = true,
    val isEnableMobileNumber: Boolean = true,
    val isEnableEmail: Boolean = true,
    val isEnableNationality: Boolean = true
) : Parcelable
