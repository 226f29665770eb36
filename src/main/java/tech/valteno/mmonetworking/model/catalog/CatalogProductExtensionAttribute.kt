/*
 * Holds the extension attributes of a catalog product as read from JSON: stock, reviews, ratings,
 * brand, category and configurable-option links, image-overlay settings, promotion, discount and
 * tracking data. Moshi's generated adapter maps each snake_case key to a property, and Parcelize
 * lets a parsed instance be passed between Android components without parsing again.
 */
package tech.valteno.mmonetworking.model.catalog

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import tech.valteno.mmonetworking.adapter.qualifier.EndDateTime
import tech.valteno.mmonetworking.adapter.qualifier.StatusString
import tech.valteno.mmonetworking.model.BrandInfo
import tech.valteno.mmonetworking.model.CategoryLink
import tech.valteno.mmonetworking.model.ConfigurableProductOption
import tech.valteno.mmonetworking.model.GTMData
import tech.valteno.mmonetworking.model.ProductDetailPromotion
import tech.valteno.mmonetworking.model.RatingItem
import tech.valteno.mmonetworking.model.Review
import tech.valteno.mmonetworking.model.SpecificationAttributes
import tech.valteno.mmonetworking.model.StockItem

/**
 * Every property has a default, so a key missing from the JSON gets an empty list, an empty
 * string, false, zero or a default object instead of failing. An explicit null still fails,
 * because no property is nullable. The StatusString and EndDateTime qualifiers make Moshi use the
 * adapters registered for them on those fields. The overlay dates default to LocalDateTime.MIN and
 * MAX in UTC, so a missing start or end leaves that side of the overlay period open.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class CatalogProductExtensionAttribute(
    @Json(name = "stock_item") val stockItem: StockItem = StockItem(),
    @Json(name = "reviews") val reviews: List<Review> = emptyList(),
    @Json(name = "specification_attributes") val specificationAttributes: List<SpecificationAttributes> = emptyList(),
    @Json(name = "website_ids") val websiteIds: List<Int> = emptyList(),
    @Json(name = "overall_rating") val overallRating: RatingItem = RatingItem(),
    @Json(name = "brand") val brand: BrandInfo = BrandInfo(),
    @Json(name = "t1c_redeemable_points") val t1cRedeemablePoints: List<Int> = emptyList(),
    @Json(name = "t1c_earn_points_estimate") val t1cEarnPointsEstimate: List<Int> = emptyList(),
    @Json(name = "category_links") val categoryLinks: List<CategoryLink> = emptyList(),
    @Json(name = "configurable_product_options") val configurableProductOptions: List<ConfigurableProductOption> = emptyList(),
    @Json(name = "configurable_product_links") val configurableProductLinks: List<Int> = emptyList(),
    @Json(name = "overlay_image") val overlayImageUrl: String = "",
    @Json(name = "overlay_status") @StatusString val isOverlayEnabled: Boolean = false,
    @Json(name = "overlay_mobile_status") @StatusString val isOverlayMobileEnabled: Boolean = false,
    @Json(name = "overlay_start_date") val overlayStartDate: ZonedDateTime = ZonedDateTime.of(LocalDateTime.MIN, ZoneOffset.UTC),
    @Json(name = "overlay_end_date") @EndDateTime val overlayEndDate: ZonedDateTime = ZonedDateTime.of(LocalDateTime.MAX, ZoneOffset.UTC),
    @Json(name = "promotion") val promotion: ProductDetailPromotion = ProductDetailPromotion(),
    @Json(name = "percent_discount") val percentDiscount: Int = 0,
    @Json(name = "gtm_data") val gtmData: GTMData = GTMData()
) : Parcelable
