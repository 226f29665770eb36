/*
 * One country entry made of two required strings, name and value, read from JSON keys of the same
 * names and Parcelable.
 */
package tech.valteno.t1p_sdk.base.model.countrycode

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
class CountryCodeData (
    @Json(name = "name")
    val name : String,

    @Json(name = "value")
    val value : String
) : Parcelable
