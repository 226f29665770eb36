/*
 * Holds one product carousel read from JSON by a Moshi-generated adapter and passed between
 * Android components as a Parcelable. Every field except products falls back to an empty string
 * when its key is absent, and flags such as hideViewAll stay strings.
 */
package tech.valteno.tops.v2.home.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * The generated adapter rejects JSON without a products key, since that property has no default.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class ProductsCarousel(
    @Json(name = "products")
    val products: List<ProductDetails>,
    @Json(name = "variant")
    val variant: String = "",
    @Json(name = "id")
    val id: String = "",
    @Json(name = "title")
    val title: String = "",
    @Json(name = "description")
    val description: String = "",
    @Json(name = "bgColor")
    val bgColor: String = "",
    @Json(name = "expiryTime")
    val expiryTime: String = "",
    @Json(name = "pImage")
    val pImage: String = "",
    @Json(name = "viewAllPath")
    val viewAllPath: String = "",
    @Json(name = "enableWishList")
    val enableWishList: String = "",
    @Json(name = "hideViewAll")
    val hideViewAll: String = "",
    @Json(name = "enableAddToCart")
    val enableAddToCart: String = "",
    @Json(name = "deepLink")
    val deepLink: String = "",
    val productLabelOverlay: String = "",
    val promotionLabel: String = ""
) : Parcelable
