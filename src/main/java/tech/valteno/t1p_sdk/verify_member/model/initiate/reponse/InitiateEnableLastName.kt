/*
 * Two boolean flags bound to the JSON keys "en" and "th", each false when its key is missing, and
 * Parcelable so it can travel in a Parcel.
 */
package tech.valteno.t1p_sdk.verify_member.model.initiate.reponse

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class InitiateEnableLastName
(
    @Json(name = "en")
    val en: Boolean = false,

    @Json(name = "th")
    val th: Boolean = false
) : Parcelable
