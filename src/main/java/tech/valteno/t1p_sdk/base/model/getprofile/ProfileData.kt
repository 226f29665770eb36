/*
 * Holds a member profile decoded from JSON by Moshi and passed between Android components as a
 * Parcelable, including nested name, card, email and mobile objects.
 */
package tech.valteno.t1p_sdk.base.model.getprofile

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ProfileData(
    @Json(name = "accountType")
    val accountType: String?,
    @Json(name = "dateOfBirth")
    val dateOfBirth: String?,
    @Json(name = "firstName")
    val firstName: ProfileFirstName?,
    @Json(name = "lastName")
    val lastName: ProfileLastName?,
    @Json(name = "memberLanguagePref")
    val memberLanguagePref: String?,
    @Json(name = "cards")
    val cards: List<ProfileCards>?,
    @Json(name = "isStaff")
    val isStaff: String?,
    @Json(name = "employeeID")
    val employeeID: String?,
    @Json(name = "employeeBUShortCode")
    val employeeBUShortCode: String?,
    @Json(name = "employeeBUGroupShortCode")
    val employeeBUGroupShortCode: String?,
    @Json(name = "status")
    val status: String?,
    @Json(name = "registeredDate")
    val registeredDate: String?,
    @Json(name = "consentFlag")
    val consentFlag: String?,
    @Json(name = "consentVersion")
    val consentVersion: String?,
    @Json(name = "consentDate")
    val consentDate: String?,
    @Json(name = "imageProfile")
    val imageProfile: String?,
    @Json(name = "userAccountID")
    val userAccountID: String?,
    @Json(name = "onlineEmail")
    val onlineEmail: ProfileOnlineEmail?,
    @Json(name = "onlineMobile")
    val onlineMobile: ProfileOnlineMobile?
): Parcelable
