/*
 * Carries a brand's store and brand IDs plus its meta title, meta description and description
 * text, with zero or empty defaults, for parsing with Moshi and for Android parceling.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class BrandContent(
    @Json(name = "store_id")
    val storeId: Int = 0,
    @Json(name = "meta_description")
    val metaDescription: String = "",
    @Json(name = "meta_title")
    val metaTitle: String = "",
    @Json(name = "description")
    val description: String = "",
    @Json(name = "brand_id")
    val brandId: Int = 0
) : Parcelable
