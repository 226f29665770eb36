/*
 * Holds an online profile email address with its verification flag, parcelable on Android and
 * serialized to JSON by Moshi.
 */
package tech.valteno.t1p_sdk.base.model.getprofile

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ProfileOnlineEmail(
    @Json(name = "value")
    val value: String,
    @Json(name = "verified")
    val verified: Boolean
) : Parcelable
