/*
 * Holds two flags, en and th, each defaulting to false when absent from JSON, and travels as a
 * Parcelable.
 */
package tech.valteno.t1p_sdk.verify_member.model.initiate.reponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import android.os.Parcelable

@JsonClass(generateAdapter = true)
@Parcelize
data class InitiateEnableFirstName(

    @Json(name = "en")
    val en: Boolean = false,

    @Json(name = "th")
    val th: Boolean = false

) : Parcelable
