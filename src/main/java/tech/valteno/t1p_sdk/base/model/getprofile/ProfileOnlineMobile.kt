/*
 * Holds an online profile mobile number with its country and verification flag, parcelable on
 * Android and serialized to JSON by Moshi.
 */
package tech.valteno.t1p_sdk.base.model.getprofile

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ProfileOnlineMobile(
    @Json(name = "country")
    val country: String,
    @Json(name = "value")
    val value: String,
    @Json(name = "verified")
    val verified: Boolean
) : Parcelable
