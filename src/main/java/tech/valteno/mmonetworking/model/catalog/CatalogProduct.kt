/*
 * Describes one catalog product as delivered in JSON and lets it be passed between Android
 * components as a Parcelable. Moshi reads each JSON key named in a @Json annotation into the
 * matching Kotlin property, and @Parcelize generates the parcel code from the same constructor.
 * Nested objects such as stock, extension attributes, bundle options and tracking data are decoded
 * by their own types. Two properties carry qualifier annotations, so Moshi routes them through the
 * adapters registered for those qualifiers rather than the plain type adapters.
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
import tech.valteno.mmonetworking.model.AlgoliaTrackingData
import tech.valteno.mmonetworking.model.BundleOption
import tech.valteno.mmonetworking.model.CustomAttribute
import tech.valteno.mmonetworking.model.CustomAttributeOption
import tech.valteno.mmonetworking.model.GTMData
import tech.valteno.mmonetworking.model.MediaGalleryEntry
import tech.valteno.mmonetworking.model.ProductBadge
import tech.valteno.mmonetworking.model.SpecificationAttributes

/**
 * Every property has a default, so the generated adapter fills in any key missing from the JSON,
 * for example an empty list or zero. An explicit JSON null for one of these non-null properties
 * makes Moshi's generated adapter throw rather than use the default. The specialFromDate default
 * is computed at construction time, so a product with no start date counts as starting at the
 * moment it is decoded. The specialToDate default of LocalDateTime.MAX at UTC leaves the special
 * price window without an end. The BundleOption qualifier is written with its full package path
 * because the imported model class has the same simple name.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class CatalogProduct(
    @Json(name = "trending") val trending: Int = 0,
    @Json(name = "promotion_no") val promotionNo: List<String> = emptyList(),
    @Json(name = "small_image") val smallImage: String = "",
    @Json(name = "tier_prices") val catalogTierPrices: List<CatalogTierPrice> = emptyList(),
    @Json(name = "custom_attributes") val customAttributes: List<CustomAttribute> = emptyList(),
    @Json(name = "country_of_product") val countryOfProduct: String = "",
    @Json(name = "attribute_set_id") val attributeSetId: Int = 0,
    @Json(name = "price") val price: Double = 0.0,
    @Json(name = "price_discount") val priceDiscount: Double = 0.0,
    @Json(name = "special_price") val specialPrice: Double = 0.0,
    @Json(name = "special_from_date") val specialFromDate: ZonedDateTime = ZonedDateTime.now(ZoneOffset.UTC),
    @EndDateTime
    @Json(name = "special_to_date")
    val specialToDate: ZonedDateTime = ZonedDateTime.of(
        LocalDateTime.MAX,
        ZoneOffset.UTC
    ),
    @Json(name = "trending_sort_order") val trendingSortOrder: Int = 0,
    @Json(name = "id") val id: Int = 0,
    @Json(name = "custom_attributes_option") val customAttributesOption: List<CustomAttributeOption> = emptyList(),
    @Json(name = "is_alcohol_restriction") val isAlcoholRestriction: Boolean = false,
    @Json(name = "is_returnable") val isReturnable: String = "",
    @Json(name = "stock") val stock: CatalogStock = CatalogStock(),
    @Json(name = "sku") val sku: String = "",
    @Json(name = "image") val image: String = "",
    @Json(name = "thumbnail") val thumbnail: String = "",
    @Json(name = "visibility") val visibility: Int = 0,
    @Json(name = "type_id") val typeId: String = "",
    @Json(name = "children_skus") val childrenSkus: List<String> = emptyList(),
    @Json(name = "children_ids") val childrenIds: List<Int> = emptyList(),
    @Json(name = "children_attributes") val childrenAttributes: List<String> = emptyList(),
    @Json(name = "configurable_attributes") val configurableAttributes: List<String> = emptyList(),
    @Json(name = "specification_attributes") val specificationAttributes: List<SpecificationAttributes> = emptyList(),
    @Json(name = "brand_name") val brandName: String = "",
    @Json(name = "extension_attributes") val extensionAttributes: CatalogProductExtensionAttribute = CatalogProductExtensionAttribute(),
    @Json(name = "url_key") val urlKey: String = "",
    @Json(name = "recommended") val recommended: Int = 0,
    @Json(name = "name") val name: String = "",
    @Json(name = "recommended_sort_order") val recommendedSortOrder: Int = 0,
    @Json(name = "promotion_exclude") val promotionExclude: Boolean = false,
    @Json(name = "category") val category: List<CatalogCategory> = emptyList(),
    @Json(name = "status") val status: Int = 0,
    @Json(name = "media_gallery_entries") val mediaGalleryEntries: List<MediaGalleryEntry> = emptyList(),
    @Json(name = "ranking") val ranking: Double = 0.0,
    @Json(name = "algoliaData") val algoliaTrackingData: AlgoliaTrackingData = AlgoliaTrackingData(),
    @Json(name = "promotion_type") val promotionType: List<String> = emptyList(),
    @tech.valteno.mmonetworking.adapter.qualifier.BundleOption
    @Json(name = "bundle_options") val bundleOption: BundleOption = BundleOption(),
    @Json(name = "related_sku") val relatedSku: List<String> = emptyList(),
    @Json(name = "gtm_data") val gtmData: GTMData = GTMData(),
    @Json(name = "product_badge") val productBadge: ProductBadge = ProductBadge(),
    @Json(name = "category_uids") val categoryUids: List<String> = emptyList()
) : Parcelable
