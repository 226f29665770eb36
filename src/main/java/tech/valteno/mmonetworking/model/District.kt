/*
 * Describes one district record with its codes, ids, names and nested sub-districts; every
 * property defaults to an empty string or empty list, can be written into an Android Parcel, and
 * maps to snake_case JSON keys.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class District(
    @Json(name = "default_name") val defaultName: String = "",
    @Json(name = "code") val code: String = "",
    @Json(name = "region_id") val regionId: String = "",
    @Json(name = "district_id") val districtId: String = "",
    @Json(name = "name") val name: String = "",
    @Json(name = "country_id") val countryId: String = "",
    @Json(name = "region_code") val regionCode: String = "",
    @Json(name = "subdistrict") val subDistricts: List<SubDistrict> = listOf()
) : Parcelable
