/*
 * Immutable value type for one brand collection, mapped to snake_case JSON keys through Moshi
 * annotations and passable between Android components as a Parcelable.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Every property has a default, so a JSON object lacking any key still yields an instance;
 * ProductCollectionJsonAdapter relies on these defaults.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class ProductCollection(
    @Json(name = "brand_collection_id")
    val brandCollectionId: Int = 0,
    @Json(name = "brand_id")
    val brandId: Int = 0,
    @Json(name = "url")
    val url: String = "",
    @Json(name = "identification")
    val identification: String = "",
    @Json(name = "name")
    val name: String = "",
    @Json(name = "description")
    val description: String = "",
    @Json(name = "brand_collection_products")
    val brandCollectionProducts: List<BrandCollectionProduct> = listOf(),
    @Json(name = "position")
    val position: Int = 0,
    @Json(name = "deep_link")
    val deepLink: String = ""
) : Parcelable
