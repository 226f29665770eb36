/*
 * Holds three booleans that default to false and three nullable nested objects with no defaults;
 * @Json maps keys such as "mobile" to the isEnable properties, and @Parcelize makes it Parcelable.
 */
package tech.valteno.t1p_sdk.verify_member.model.initiate.reponse

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class InitiateFulfilled(
    @Json(name = "email")
    val email: Boolean = false,
    @Json(name = "mobile")
    val isEnableMobile: InitiateEnableMobile?,
    @Json(name = "firstName")
    val isEnableFirstName: InitiateEnableFirstName?,
    @Json(name = "lastName")
    val isEnableLastName: InitiateEnableLastName?,
    @Json(name = "dateOfBirth")
    val dateOfBirth: Boolean = false,
    @Json(name = "nationalityID")
    val nationalityID: Boolean = false
) : Parcelable
