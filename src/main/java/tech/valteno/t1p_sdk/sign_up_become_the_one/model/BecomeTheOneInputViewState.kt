/*
 * Bundles the whole input of a three-way sign-up form into one immutable value: tab selection and
 * a SignUpMode, then a Thai group, a foreigner group and a quick group. Each group holds its
 * entered values and a matching error-text string for every input. Each group also has enable
 * flags for mobile code, mobile number and email. The Thai and foreigner groups also carry pick
 * lists (mobile countries, plus country codes and nationalities for foreigners), and dates of
 * birth are nullable Long values. Since every property is val, any change means building a new
 * instance.
 */
package tech.valteno.t1p_sdk.sign_up_become_the_one.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import tech.valteno.t1p_sdk.base.model.countrycode.CountryCodeData
import tech.valteno.t1p_sdk.base.model.mobilecountry.MobileCountryData
import tech.valteno.t1p_sdk.base.model.nationality.NationalityData
import tech.valteno.t1p_sdk.sign_up_become_the_one.model.constant.SignUpMode

@Parcelize
data class BecomeTheOneInputViewState(
    /** tab **/
    val tabFirstSelect: Boolean = true,
    val tabPosition: Int = 0,
    val signUpMode: SignUpMode = SignUpMode.THAI,
    /** thai tab **/
    val thaiMobileCountryCodeList: List<MobileCountryData> = listOf(),
    val thaiCitizenId: String = "",
    val thaiFirstName: String = "",
    val thaiLastName: String = "",
    val thaiDateBirth: Long? = null,
    val thaiMobileCode: String = "",
    val thaiMobileNumber: String = "",
    val thaiEmail: String = "",
    val thaiPin: String = "",
    val isThaiMobileCodeEnable: Boolean = true,
    val isThaiMobileEnable: Boolean = true,
    val isThaiEmailEnable: Boolean = true,
    val thaiCitizenIdErrorText: String = "",
    val thaiFirstNameErrorText: String = "",
    val thaiLastNameErrorText: String = "",
    val thaiDateBirthErrorText: String = "",
    val thaiMobileCodeErrorText: String = "",
    val thaiMobileNumberErrorText: String = "",
    val thaiEmailErrorText: String = "",
    val thaiPinErrorText: String = "",
    /** foreign tab **/
    val foreignerMobileCountryCodeList: List<MobileCountryData> = listOf(),
    val foreignerCountryCodeList: List<CountryCodeData> = listOf(),
    val foreignerNationalityList: List<NationalityData> = listOf(),
    val foreignerCountryCode: String = "",
    val foreignerPassportNumber: String = "",
    val foreignerNationality: String = "",
    val foreignerFirstName: String = "",
    val foreignerLastName: String = "",
    val foreignerDateBirth: Long? = null,
    val foreignerMobileCode: String = "",
    val foreignerMobileNumber: String = "",
    val foreignerEmail: String = "",
    val foreignerPin: String = "",
    val isForeignerMobileCodeEnable: Boolean = true,
    val isForeignerMobileEnable: Boolean = true,
    val isForeignerEmailEnable: Boolean = true,
    val foreignerCountryCodeErrorText: String = "",
    val foreignerPassportNumberErrorText: String = "",
    val foreignerNationalityErrorText: String = "",
    val foreignerFirstNameErrorText: String = "",
    val foreignerLastNameErrorText: String = "",
    val foreignerDateBirthErrorText: String = "",
    val foreignerMobileCodeErrorText: String = "",
    val foreignerMobileNumberErrorText: String = "",
    val foreignerEmailErrorText: String = "",
    val foreignerPinErrorText: String = "",
    /** quick tab **/
    val quickFirstName: String = "",
    val quickLastName: String = "",
    val quickMobileCode: String = "",
    val quickMobileNumber: String = "",
    val quickEmail: String = "",
    val quickPin: String = "",
    val isQuickMobileCodeEnable: Boolean = true,
    val isQuickMobileEnable: Boolean = true,
    val isQuickEmailEnable: Boolean = true,
    val quickFirstNameErrorText: String = "",
    val quickLastNameErrorText: String = "",
    val quickMobileCodeErrorText: String = "",
    val quickMobileNumberErrorText: String = "",
    val quickEmailErrorText: String = "",
    val quickPinErrorText: String = ""
) : Parcelable
