/*
 * Holds one sub-district record with its district and country references and zip code, read from
 * JSON under snake_case keys and passable as a Parcelable.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Every property, ids and status included, is a String defaulting to empty, so numeric-looking
 * values are kept as text.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class SubDistrict (
    @Json(name = "subdistrict_id")
    val subdistrictId: String = "",
    @Json(name = "default_name")
    val defaultName: String = "",
    @Json(name = "code")
    val code: String = "",
    @Json(name = "district_code")
    val districtCode: String = "",
    @Json(name = "name")
    val name: String = "",
    @Json(name = "district_id")
    val districtId: String = "",
    @Json(name = "entity_id")
    val entityId: String = "",
    @Json(name = "country_id")
    val countryId: String = "",
    @Json(name = "zip_code")
    val zipCode: String = "",
    @Json(name = "status")
    val status: String = ""
):Parcelable
