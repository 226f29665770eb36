/*
 * Holds a section title from JSON key title and a list of brands from key brandList, both
 * defaulting to empty values.
 */
package tech.valteno.tops.v2.home.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class BrandListDataModel(
    @Json(name = "title")
    val header: String = "",
    @Json(name = "brandList")
    val brandListProductDetails: List<BrandListProductDetails> = emptyList()
) : Parcelable
