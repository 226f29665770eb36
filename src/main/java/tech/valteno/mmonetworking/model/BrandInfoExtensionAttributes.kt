/*
 * Holds a brand's display settings read from JSON, with Moshi generating its adapter and Parcelize
 * letting it pass between Android components.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import tech.valteno.mmonetworking.model.constant.BrandTheme

/**
 * Every property has a default, so a key absent from the JSON keeps these values, while an
 * explicit JSON null is rejected by the adapter.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class BrandInfoExtensionAttributes(
    @Json(name = "brand_image_url") val brandImageUrl: String = "",
    @Json(name = "parent_category") val parentCategory: Int = 0,
    @Json(name = "position") val position: Int = 0,
    @Json(name = "sort_orders") val sortOrders: List<SortOrder> = emptyList(),
    @Json(name = "product_collections") val productCollections: List<ProductCollection> = emptyList(),
    @Json(name = "disable_new_arrival_section") val disableNewArrivalSection: Boolean = false,
    @Json(name = "disable_best_seller_section") val disableBestSellerSection: Boolean = false,
    @Json(name = "theme") val theme: BrandTheme = BrandTheme.NORMAL_BOUTIQUE
) : Parcelable
