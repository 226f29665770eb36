/*
 * Holds one product's detail as decoded from JSON, mapping each snake_case key to a Kotlin
 * property through its Json name. Moshi's generated adapter builds it from a response, and the
 * Parcelable implementation lets the same value be passed between Android components. Nested lists
 * and objects are separate model types that are decoded along with it.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime

/**
 * Every property has a default, so a key missing from the JSON gets a zero, an empty string or an
 * empty list or object instead of failing. createdAt and updatedAt instead default to the UTC time
 * when the object is built, not to a fixed epoch. startTime and endTime stay raw strings and are
 * not parsed like those two timestamps.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class ProductDetail(
    @Json(name = "visibility")
    val visibility: Int = 0,
    @Json(name = "type_id")
    val typeId: String = "",
    @Json(name = "created_at")
    val createdAt: ZonedDateTime = ZonedDateTime.now(ZoneOffset.UTC),
    @Json(name = "weight")
    val weight: Double = 0.0,
    @Json(name = "extension_attributes")
    val extensionAttribute: ProductDetailExtensionAttributes = ProductDetailExtensionAttributes(),
    @Json(name = "tier_prices")
    val tierPrices: List<TierPrice> = emptyList(),
    @Json(name = "custom_attributes")
    val customAttributes: List<CustomAttribute> = emptyList(),
    @Json(name = "attribute_set_id")
    val attributeSetId: Int = 0,
    @Json(name = "updated_at")
    val updatedAt: ZonedDateTime = ZonedDateTime.now(ZoneOffset.UTC),
    @Json(name = "price")
    val price: Double = 0.0,
    @Json(name = "media_gallery_entries")
    val mediaGalleryEntries: List<MediaGalleryEntry> = emptyList(),
    @Json(name = "name")
    val name: String = "",
    @Json(name = "options")
    val options: List<ProductOption> = emptyList(),
    @Json(name = "id")
    val id: Int = 0,
    @Json(name = "sku")
    val sku: String = "",
    @Json(name = "product_links")
    val productLinks: List<ProductLink> = emptyList(),
    @Json(name = "breadcrumbs")
    val breadcrumbs: List<CategoryBreadcrumb> = emptyList(),
    @Json(name = "status")
    val status: Int = 0,
    @Json(name = "custom_attributes_option")
    val customAttributeOption: List<CustomAttributeOption> = emptyList(),
    @Json(name = "product_badge")
    val productBadge: ProductBadge = ProductBadge(),
    @Json(name = "category_uids")
    val categoryUids: List<String> = emptyList(),
    @Json(name = "starttime")
    val startTime: String = "",
    @Json(name = "endtime")
    val endTime: String = ""
) : Parcelable
