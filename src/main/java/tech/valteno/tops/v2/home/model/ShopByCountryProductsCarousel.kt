/*
 * Holds one home-screen product carousel together with its country-of-origin list and selected
 * country. It is parsed from JSON by a Moshi-generated adapter and passed between Android
 * components as a Parcelable.
 */
package tech.valteno.tops.v2.home.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ShopByCountryProductsCarousel(
    @Json(name = "products")
    val products: List<ProductDetails>,
    @Json(name = "country_origins_of_product")
    val countryOriginsOfProduct: List<CountryOriginOfProduct> = emptyList(),
    @Json(name = "selected_country_name")
    val selectedCountryName: String = KEY_FILTER_ALL,
    @Json(name = "variant")
    val variant: String = "",
    @Json(name = "id")
    val id: String = "",
    @Json(name = "title")
    val title: String = "",
    @Json(name = "prDescription")
    val description: String = "",
    @Json(name = "bgColor")
    val bgColor: String = "",
    @Json(name = "expiryTime")
    val expiryTime: String = "",
    @Json(name = "viewAllPath")
    val viewAllPath: String = "",
    @Json(name = "hideViewAll")
    val hideViewAll: String = "",
    @Json(name = "deepLink")
    val deepLink: String = "",
    val promotionLabel: String = "",
    val productLabelOverlay: String = "",
    val fullProductSize: Int = 0,
    val sortCountryFilters: Boolean = false,
) : Parcelable {
    companion object {
        /**
         * selectedCountryName falls back to this value when the JSON has no selected_country_name
         * key.
         */
        const val KEY_FILTER_ALL = "all"
    }
}
