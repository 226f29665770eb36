/*
 * Carries a mobile number's country and value strings, each empty by default, for JSON and Android
 * parcels.
 */
package tech.valteno.t1p_sdk.verify_member.model.initiate.reponse

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class InitiateMobile (
    @Json(name = "country") val country: String = "",
    @Json(name = "value") val value: String = ""
): Parcelable
