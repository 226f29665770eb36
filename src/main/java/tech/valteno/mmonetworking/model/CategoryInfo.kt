/*
 * Holds one category's data as a Parcelable value for which JsonClass requests a Moshi adapter,
 * mapping each snake_case JSON key to a property with a default used when the key is absent.
 * Computed getters read the icon, the image and two section flags from customAttributes, and read
 * the product count from extensionAttributes.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime

/**
 * Both timestamps default to the current UTC time at construction, so two instances built without
 * them can differ; availableSortBy defaults to a one-element list holding an empty string. In the
 * getters, a missing attribute gives an empty path or false, and a section flag is true only when
 * its string value is 1.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class CategoryInfo(
    @Json(name = "is_active") val isActive: Boolean = false,
    @Json(name = "level") val level: Int = 0,
    @Json(name = "created_at")val createdAt: ZonedDateTime = ZonedDateTime.now(ZoneOffset.UTC),
    @Json(name = "custom_attributes") val customAttributes: List<CustomAttribute> = emptyList(),
    @Json(name = "path") val path: String = "",
    @Json(name = "updated_at") val updatedAt: ZonedDateTime = ZonedDateTime.now(ZoneOffset.UTC),
    @Json(name = "children") val children: String = "",
    @Json(name = "parent_id") val parentId: String = "",
    @Json(name = "available_sort_by") val availableSortBy: List<String> = mutableListOf(""),
    @Json(name = "name") val name: String = "",
    @Json(name = "id") val id: String = "",
    @Json(name = "position") val position: Int = 0,
    @Json(name = "include_in_menu") val includeInMenu: Boolean = false,
    @Json(name = "extension_attributes") val extensionAttributes: CategoryInfoExtensionAttributes = CategoryInfoExtensionAttributes()

) : Parcelable{
    /**
     * To get icon path
     */
    val iconPath get() = customAttributes.firstOrNull { it.attributeCode == "icon" }?.value?.stringValue ?: ""

    /**
     * To get image path
     */
    val imagePath get() = customAttributes.firstOrNull { it.attributeCode == "image" }?.value?.stringValue ?: ""

    /**
     * To check if best seller section is disabled
     */
    val isDisableBestSellerSection get() = customAttributes.firstOrNull { it.attributeCode == "disable_best_seller_section" }?.value?.stringValue == "1"

    /**
     * To check if new arrival section is disabled
     */
    val isDisableNewArrivalSection get() = customAttributes.firstOrNull { it.attributeCode == "disable_new_arrival_section" }?.value?.stringValue == "1"

    /**
     * To get product count
     */
    val productCount get() = extensionAttributes.productCount
}
