/*
 * Pairs a ProfileData payload with a success flag, mapped to the JSON keys "data" and "success",
 * and is Parcelable for Android.
 */
package tech.valteno.t1p_sdk.base.model.getprofile

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class GetProfile(

    @Json(name = "data")
    val data: ProfileData,
    @Json(name = "success")
    val success: Boolean
) : Parcelable
