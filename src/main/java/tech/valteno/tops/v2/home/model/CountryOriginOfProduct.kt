/*
 * Pairs a country name with a flag value, read from snake_case JSON keys and Parcelable for
 * passing in Android bundles.
 */
package tech.valteno.tops.v2.home.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class CountryOriginOfProduct(
    @Json(name = "country_name")
    val countryName: String = "",
    @Json(name = "country_flag")
    val countryFlag: String = ""
) : Parcelable
