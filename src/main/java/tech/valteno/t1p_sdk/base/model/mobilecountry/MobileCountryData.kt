/*
 * Pairs a required name string with a required value string, and can be written to an Android
 * Parcel.
 */
package tech.valteno.t1p_sdk.base.model.mobilecountry

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
class MobileCountryData(
    @Json(name = "name")
    val name: String,

    @Json(name = "value")
    val value: String
) : Parcelable
