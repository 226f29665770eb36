/*
 * Pairs a sub-district's Thai and English names with its expected postal code; every field
 * defaults to an empty string.
 */
package tech.valteno.tops.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
@JsonClass(generateAdapter = true)
data class TopsPostcodeMapping(
    @Json(name = "subDistrictTh")
    val subDistrictTh: String = "",
    @Json(name = "subDistrictEn")
    val subDistrictEn: String = "",
    @Json(name = "expectedPostalCode")
    val expectedPostalCode: String = ""
) : Parcelable
