/*
 * Holds a member profile as an immutable value that Moshi builds from JSON through a generated
 * adapter, and that Android can pass between components as a Parcelable. Every property has a
 * default, so JSON fields that are absent become empty strings, empty lists, zero or default
 * nested objects.
 */
package tech.valteno.falconnetworking.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes and reads each constructor property in declaration order, so adding or
 * reordering properties changes the parcel layout.
 */
@Parcelize @JsonClass(generateAdapter = true)
data class CoreT1Profile(
    val accountType: String = "",
    val address: List<CoreT1Address> = emptyList(),
    val card: CoreT1Card = CoreT1Card(),
    val consentDate: String = "",
    val consentFlag: String = "",
    val consentVersion: String = "",
    val dateOfBirth: String = "",
    val dcsConsentVersion: String = "",
    val employeeBUShortCode: String = "",
    val employeeID: String = "",
    val firstName: CoreT1Name = CoreT1Name(),
    val gender: String = "",
    val imageProfile: String = "",
    val isStaff: String = "",
    val lastName: CoreT1Name = CoreT1Name(),
    val memberLanguagePref: String = "",
    val onlineEmail: CoreT1OnlineEmail = CoreT1OnlineEmail(),
    val onlineMobile: CoreT1OnlineMobile = CoreT1OnlineMobile(),
    val segments: List<CoreT1Segment> = emptyList(),
    val style: List<String> = emptyList(),
    val svocError: String = "",
    val title: CoreT1Name = CoreT1Name(),
    val userAccountID: String = "",
    val conversionRate: Int = 0,
    val maxAllowedPoints: Int = 0,
    val minAllowedPoints: Int = 0
) : Parcelable
