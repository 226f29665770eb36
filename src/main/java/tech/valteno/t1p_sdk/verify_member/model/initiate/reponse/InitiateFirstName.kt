/*
 * Two text fields bound to the JSON keys "en" and "th", each set to an empty string when its key
 * is missing, and Parcelable for passing in a Parcel.
 */
package tech.valteno.t1p_sdk.verify_member.model.initiate.reponse

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class InitiateFirstName
(
    @Json(name = "en")
    val en: String = "",

    @Json(name = "th")
    val th: String = ""
) : Parcelable
