/*
 * Holds one suggested product read from JSON by a Moshi-generated adapter, which maps each
 * snake_case key to its property. Parcelize makes it Parcelable, so it can be passed between
 * Android components.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * An absent key takes the default below, such as an empty string, zero or an empty list. An
 * explicit JSON null for these non-null properties makes decoding fail instead.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class SuggestionProduct(
    @Json(name = "id")
    val id: Int = 0,
    @Json(name = "type")
    val type: String = "",
    @Json(name = "title")
    val title: String = "",
    @Json(name = "image")
    val image: String = "",
    @Json(name = "url")
    val url: String = "",
    @Json(name = "brand_name")
    val brandName: String = "",
    @Json(name = "price")
    val price: Double = 0.0,
    @Json(name = "count")
    val count: Int = 0,
    @Json(name = "type_id")
    val typeId: String = "",
    @Json(name = "sku")
    val sku: String = "",
    @Json(name = "breadcrumb")
    val breadcrumb: List<String> = listOf(),
    @Json(name = "final_price")
    val finalPrice: Double = 0.0,
    @Json(name = "original_price")
    val originalPrice: Double = 0.0,
    @Json(name = "configurable_product_links")
    val configurableProductLinks: List<Int> = listOf()
) : Parcelable
