/*
 * Models a product's detail as a sealed type with two Parcelable variants, Bundle and Simple, each
 * passing its origin-prefixed constructor values in order to the shared base constructor. Most
 * base members are getters that search customAttributes or topsCustomAttributeOption by attribute
 * code on every access, so nothing is cached. Only sellerType, sellerName and affiliation are
 * computed once, at construction. Parcelize writes only each variant's own constructor values, so
 * after unparcelling the base state is rebuilt from them. Bundle also turns its extension
 * attributes into bundle options.
 */
package tech.valteno.tops.detail.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import tech.valteno.mmonetworking.model.BundleOption
import tech.valteno.mmonetworking.model.CategoryBreadcrumb
import tech.valteno.mmonetworking.model.CustomAttribute
import tech.valteno.mmonetworking.model.CustomAttributeOption
import tech.valteno.mmonetworking.model.ProductDetailExtensionAttributes
import tech.valteno.mmonetworking.model.ProductOption
import tech.valteno.mmonetworking.model.StockItem
import tech.valteno.tops.base.extension.formatReplaceDelimitersSpiltWithCommaSlash
import tech.valteno.tops.base.model.TopsCatalogPromotion

/**
 * Defaults let a base be built from any subset of fields; status defaults to -1, and stock and
 * extensionAttributes default to newly constructed instances.
 */
sealed class TopsProductDetail(
    val id: Int = 0,
    val sku: String = "",
    val name: String = "",
    val status: Int = -1,
    val price: Double = 0.0,
    val urlKey: String = "",
    val specialPrice: Double = 0.0,
    val productLinks: List<TopsProductLink> = emptyList(),
    val breadcrumbs: List<CategoryBreadcrumb> = emptyList(),
    val stock: StockItem = StockItem(),
    val customAttributes: List<CustomAttribute> = emptyList(),
    val topsCustomAttributeOption: List<CustomAttributeOption> = emptyList(),
    val extensionAttributes: ProductDetailExtensionAttributes = ProductDetailExtensionAttributes(),
    val imageUrlList: List<String> = listOf(""),
    val cloudinaryUrlList: List<String> = listOf(""),
    val shareImageUrl: String = "",
    val shouldShowSpecialPrice: Boolean = false,
    val shouldShowMoneyBack: Boolean = false,
    val promotionBadges: List<String> = emptyList(),
    val productBadge: String = "",
    val topsCatalogPromotions: List<TopsCatalogPromotion> = emptyList(),
    val promotionNo: String = "",
    val categoryUids: List<String> = emptyList(),
    val nybSeasonalErrorMsg: String? = null,
) : Parcelable {

    /**
     * Difference between list and special price, e.g. 100.0 and 80.0 give 20.0. It does not check
     * shouldShowSpecialPrice, so with specialPrice at its 0.0 default it equals price.
     */
    val savePrice
        get() = price - specialPrice

    /**
     * Computed once at construction. Both seller values must stay declared above affiliation,
     * because property initializers run in declaration order and affiliation reads them.
     */
    val sellerType = customAttributes.find { it.attributeCode == "marketplace_product_type" }?.value?.stringValue ?: ""
    val sellerName: String = customAttributes.find { it.attributeCode == "marketplace_seller" }?.value?.stringValue ?: ""

    // Falls back to "Retail" / "Tops" when the marketplace attributes are missing
    val affiliation: String = "${sellerType.ifEmpty { "Retail" }}|${sellerName.ifEmpty { "Tops" }}"

    val brand
        get() = extensionAttributes.gtmData.brand

    /**
     * Read from topsCustomAttributeOption, not customAttributes; empty when consumer_unit is
     * absent or has no string value.
     */
    val customerUnit: String
        get() = topsCustomAttributeOption.find { it.attributeCode == "consumer_unit" }?.value?.stringValue ?: ""

    val description
        get() = customAttributes.find { it.attributeCode == "description" }?.value?.stringValue ?: ""

    val ingredient
        get() = customAttributes.find { it.attributeCode == "product_ingredient" }?.value?.stringValue ?: ""

    /**
     * Counts how many of the four text sections exist, from 0 to 4; e.g. property and usage
     * present, with ingredient and description missing, gives 2.
     */
    val productDescriptionCount
        get() = listOf(isPropertyAvailable(), isIngredientAvailable(), isUsageAvailable(), isDescriptionAvailable()).count { it }

    val productRemark
        get() = customAttributes.find { it.attributeCode == "product_remark" }?.value?.stringValue ?: ""

    val promotionType
        get() = run {
            // Codes from the promotion_type option; copying into a mutable list leaves the source
            // list untouched.
            val promotionType = topsCustomAttributeOption.find { it.attributeCode == "promotion_type" }?.value?.stringList ?: emptyList()
            promotionType
                .toMutableList()
                .apply {
                    // The extension attribute's type is appended, then distinct drops repeats and
                    // keeps first positions, e.g. [A, B] plus A gives [A, B], and [A] plus C gives
                    // [A, C].
                    add(extensionAttributes.promotion.promotionType)
                }
                .distinct()
        }

    val property
        get() = customAttributes.find { it.attributeCode == "product_property" }?.value?.stringValue ?: ""

    /**
     * Falls back to customerUnit only when selling_unit is missing or has no string value; an
     * empty string value is returned as is.
     */
    val sellingUnit
        get() = customAttributes.find { it.attributeCode == "selling_unit" }?.value?.stringValue ?: customerUnit

    val shortDescriptionDisplay
        get() = with(this) {
            // Picks the first available section in the order property, ingredient, usage,
            // description. Availability only checks for non-null, so an empty property string is
            // still chosen and hides the later sections.
            when {
                isPropertyAvailable() -> property
                isIngredientAvailable() -> ingredient
                isUsageAvailable() -> usage
                isDescriptionAvailable() -> description
                else -> ""
            }
        }

    /**
     * Reads the same gtmData.brand as brand.
     */
    val trackingBrand
        get() = extensionAttributes.gtmData.brand

    /**
     * Deepest breadcrumb by level. On ties maxByOrNull keeps the first, and an empty list gives an
     * empty name.
     */
    val trackingCategory
        get() = breadcrumbs.maxByOrNull { it.level }?.name ?: ""

    val trackingCategoryId
        get() = extensionAttributes.gtmData.categoryIdLevelTwo

    val trackingCategoryUrlPath
        get() = extensionAttributes.gtmData.category.formatReplaceDelimitersSpiltWithCommaSlash()

    /**
     * Follows the shouldShowSpecialPrice flag alone, not whether specialPrice is actually below
     * price.
     */
    val trackingPrice
        get() = if (shouldShowSpecialPrice) specialPrice else price

    /**
     * Items whose weight_item_ind is "1" use sellingUnit; all others use customerUnit.
     */
    val unit
        get() = if (isWeightItem()) sellingUnit else customerUnit

    val usage
        get() = customAttributes.find { it.attributeCode == "product_usage" }?.value?.stringValue ?: ""

    /**
     * True only for the exact string "1"; a missing attribute, a null value or any other string
     * gives false. With duplicate attribute codes, find uses the first match, here and in every
     * lookup above.
     */
    fun isAlcohol() = customAttributes.find { it.attributeCode == "is_alcohol_restriction" }?.value?.stringValue == "1"
    /**
     * Availability means a non-null string value, the same test that shortDescriptionDisplay and
     * productDescriptionCount rely on.
     */
    fun isDescriptionAvailable() = customAttributes.find { it.attributeCode == "description" }?.value?.stringValue != null
    fun isIngredientAvailable() = customAttributes.find { it.attributeCode == "product_ingredient" }?.value?.stringValue != null
    fun isPropertyAvailable() = customAttributes.find { it.attributeCode == "product_property" }?.value?.stringValue != null
    fun isUsageAvailable() = customAttributes.find { it.attributeCode == "product_usage" }?.value?.stringValue != null
    fun isWeightItem() = customAttributes.find { it.attributeCode == "weight_item_ind" }?.value?.stringValue == "1"

    /**
     * Bundle variant. Its values are passed positionally to the base, and the super call puts
     * originPrice before originUrlKey to match base order. productOptions stays on Bundle only and
     * is not passed to the base.
     */
    @Parcelize
    data class Bundle(
        val originId: Int,
        val originSku: String,
        val originName: String,
        val originStatus: Int,
        val originUrlKey: String,
        val originPrice: Double,
        val originSpecialPrice: Double,
        val originProductLinks: List<TopsProductLink>,
        val originBreadcrumbs: List<CategoryBreadcrumb>,
        val originStock: StockItem,
        val originCustomAttributes: List<CustomAttribute>,
        val originTopsCustomAttributeOption: List<CustomAttributeOption>,
        val originExtensionAttributes: ProductDetailExtensionAttributes,
        val originImageUrlList: List<String>,
        val originCloudinaryUrlList: List<String>,
        val originShareImageUrl: String,
        val originShouldShowSpecialPrice: Boolean,
        val originShouldShowMoneyBack: Boolean,
        val originPromotionBadges: List<String>,
        val originProductBadge: String,
        val originTopsCatalogPromotion: List<TopsCatalogPromotion>,
        val originPromotionNo: String,
        val originCategoryUids: List<String>,
        val originNybSeasonalErrorMsg: String?,
        val productOptions: List<ProductOption>
    ) : TopsProductDetail(
        originId,
        originSku,
        originName,
        originStatus,
        originPrice,
        originUrlKey,
        originSpecialPrice,
        originProductLinks,
        originBreadcrumbs,
        originStock,
        originCustomAttributes,
        originTopsCustomAttributeOption,
        originExtensionAttributes,
        originImageUrlList,
        originCloudinaryUrlList,
        originShareImageUrl,
        originShouldShowSpecialPrice,
        originShouldShowMoneyBack,
        originPromotionBadges,
        originProductBadge,
        originTopsCatalogPromotion,
        originPromotionNo,
        originCategoryUids,
        originNybSeasonalErrorMsg,
    ), Parcelable {
        // Rebuilt on each access as one BundleOption per bundle product option. Each carries all
        // link ids converted to Int, the first link's qty (0 when the option has no links), and
        // the option id and uid.
        val bundleOptions
            get() = extensionAttributes.bundleProductOptions.map { option ->
                BundleOption(
                    option.productLinks.map { it.id.toInt() },
                    option.productLinks.firstOrNull()?.qty ?: 0,
                    option.optionId,
                    option.optionUid
                )
            }
    }

    /**
     * Simple variant adds no members. Like Bundle it forwards its values to the base with price
     * placed before urlKey, and Parcelize stores only these constructor values.
     */
    @Parcelize
    data class Simple(
        val originId: Int,
        val originSku: String,
        val originName: String,
        val originStatus: Int,
        val originUrlKey: String,
        val originPrice: Double,
        val originSpecialPrice: Double,
        val originProductLinks: List<TopsProductLink>,
        val originBreadcrumbs: List<CategoryBreadcrumb>,
        val originStock: StockItem,
        val originCustomAttributes: List<CustomAttribute>,
        val originTopsCustomAttributeOption: List<CustomAttributeOption>,
        val originExtensionAttributes: ProductDetailExtensionAttributes,
        val originImageUrlList: List<String>,
        val originCloudinaryUrlList: List<String>,
        val originShareImageUrl: String,
        val originShouldShowSpecialPrice: Boolean,
        val originShouldShowMoneyBack: Boolean,
        val originPromotionBadges: List<String>,
        val originProductBadge: String,
        val originTopsCatalogPromotion: List<TopsCatalogPromotion>,
        val originPromotionNo: String,
        val originCategoryUids: List<String>,
        val originNybSeasonalErrorMsg: String?
    ) : TopsProductDetail(
        originId,
        originSku,
        originName,
        originStatus,
        originPrice,
        originUrlKey,
        originSpecialPrice,
        originProductLinks,
        originBreadcrumbs,
        originStock,
        originCustomAttributes,
        originTopsCustomAttributeOption,
        originExtensionAttributes,
        originImageUrlList,
        originCloudinaryUrlList,
        originShareImageUrl,
        originShouldShowSpecialPrice,
        originShouldShowMoneyBack,
        originPromotionBadges,
        originProductBadge,
        originTopsCatalogPromotion,
        originPromotionNo,
        originCategoryUids,
        originNybSeasonalErrorMsg,
    ), Parcelable
}
