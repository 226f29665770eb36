/*
 * Holds one search suggestion. @Json maps each JSON key to a property, for example "attribute" to
 * searchAttribute. Every property has a default. @JsonClass lets Moshi pick up
 * SuggestionJsonAdapter, and @Parcelize lets the object travel in Android parcels.
 */
package tech.valteno.tops.base.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * The defaults let a Suggestion be built when the JSON leaves keys out.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class Suggestion(
    @Json(name = "image")
    val image: String = "",
    @Json(name = "breadcrumb")
    val breadcrumb: List<String> = emptyList(),
    @Json(name = "final_price")
    val finalPrice: String = "",
    @Json(name = "price_html")
    val priceHtml: String = "",
    @Json(name = "price")
    val price: String = "",
    @Json(name = "attribute")
    val searchAttribute: SearchAttribute = SearchAttribute(),
    @Json(name = "type")
    val type: String = "",
    @Json(name = "sku")
    val sku: String = "",
    @Json(name = "title")
    val title: String = "",
    @Json(name = "url")
    val url: String = ""
) : Parcelable
