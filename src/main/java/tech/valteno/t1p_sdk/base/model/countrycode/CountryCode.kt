/*
 * Wraps the country code entries read from the JSON "list" key, and is Parcelable so it can travel
 * in Android bundles.
 */
package tech.valteno.t1p_sdk.base.model.countrycode

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
class CountryCode (
    @Json(name = "list")
    val list : List<CountryCodeData>
) : Parcelable
