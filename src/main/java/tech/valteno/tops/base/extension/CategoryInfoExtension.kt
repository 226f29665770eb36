/*
 * Reads category custom attributes by attribute code and builds the app's category model from
 * them. Image URLs are built from the mobile icon value by the store configuration provider.
 */
package tech.valteno.tops.base.extension

import tech.valteno.mmonetworking.model.CategoryInfo
import tech.valteno.tops.base.model.TopsCategory
import tech.valteno.tops.base.provider.StoreConfigProvider

/**
 * A missing attribute or a null string value gives an empty string here and in iconCategoryMobile.
 */
val CategoryInfo.alcoholCms: String
    get() = customAttributes.find { it.attributeCode == "alcohol_cms_popup" }?.value?.stringValue
        ?: ""

val CategoryInfo.iconCategoryMobile: String
    get() = customAttributes.find { it.attributeCode == "mobile_icon" }?.value?.stringValue ?: ""

/**
 * True only when the attribute's string value is exactly "1"; a missing attribute or any other
 * value, such as "true", gives false.
 */
val CategoryInfo.isAlcohol
    get() = customAttributes.find { it.attributeCode == "is_alcohol_restriction" }?.value?.stringValue == "1"

/**
 * Children are always empty here. iconUrl and imageUrl receive the same completed URL.
 */
fun CategoryInfo.toTopsCategory(storeConfigProvider: StoreConfigProvider) = TopsCategory(
    isActive = isActive,
    level = level,
    parentId = parentId,
    productCount = extensionAttributes.productCount,
    name = name,
    id = id,
    position = position,
    childrenData = emptyList(),
    iconUrl = storeConfigProvider.completeCategoryImageUrl(iconCategoryMobile),
    cloudinaryUrl = storeConfigProvider.completeCategoryCloudinaryImageUrl(iconCategoryMobile),
    imageUrl = storeConfigProvider.completeCategoryImageUrl(iconCategoryMobile),
    isAlcohol = isAlcohol,
    alcoholCms = alcoholCms
)
