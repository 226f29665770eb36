/*
 * A parcelable product model with two variants, Bundle and Simple, each of which forwards its own
 * constructor values to the sealed base so shared code reads a single set of fields. Most derived
 * values are getters that find an entry by attribute code in customAttributes and fall back to an
 * empty string, zero or a base field. Price getters choose specialPrice over price only when
 * shouldShowSpecialPrice is set, and category tracking getters prefer gtmDataCategory over the GTM
 * data in extensionAttributes. The wishlist request builders combine these getters, and the
 * companion empty() builds a Simple flagged as isEmpty.
 */
package tech.valteno.tops.productlist.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

import tech.valteno.mmonetworking.model.AlgoliaTrackingData
import tech.valteno.mmonetworking.model.BundleOption
import tech.valteno.mmonetworking.model.CustomAttribute
import tech.valteno.mmonetworking.model.CustomAttributeOption
import tech.valteno.mmonetworking.model.GTMData
import tech.valteno.mmonetworking.model.StockItem
import tech.valteno.mmonetworking.model.catalog.CatalogCategory
import tech.valteno.mmonetworking.model.catalog.CatalogProductExtensionAttribute
import tech.valteno.tops.base.extension.formatReplaceDelimitersSpiltWithCommaSlash
import tech.valteno.tops.base.extension.displayPriceWithoutUnitFraction
import tech.valteno.tops.base.extension.isSeasonal
import tech.valteno.tops.base.model.constant.TopsPromotionType
import tech.valteno.tops.wishlist.model.request.AddWishListRequest
import tech.valteno.tops.wishlist.model.request.RemoveWishListRequest

sealed class TopsCoreProduct(
    val id: Int = 0,
    val sku: String = "",
    val name: String = "",
    val brandName: String = "",
    val status: Int = 0,
    val price: Double = -1.0,
    val urlKey: String = "",
    val specialPrice: Double = 0.0,
    val categories: List<CatalogCategory> = emptyList(),
    val countryOfProduct: String = "",
    val stock: StockItem = StockItem(),
    val customAttributes: List<CustomAttribute> = emptyList(),
    val topsCustomAttributeOption: List<CustomAttributeOption> = emptyList(),
    val extensionAttributes: CatalogProductExtensionAttribute = CatalogProductExtensionAttribute(),
    val imageUrl: String = "",
    val cloudinaryUrl: String = "",
    val shouldShowSpecialPrice: Boolean = false,
    val shouldShowMoneyBack: Boolean = false,
    val promotionBadges: List<String> = emptyList(),
    val productBadge: String = "",
    val productBadgeLabel: String = "",
    val promotionNo: List<String> = emptyList(),
    val isEmpty: Boolean = false,
    val saleRuleIds: List<Int> = emptyList(),
    val algoliaTrackingData: AlgoliaTrackingData = AlgoliaTrackingData(),
    val promotionType: List<String> = emptyList(),
    val gtmDataCategory: GTMData = GTMData(),
    var isTracked: Boolean = false,
    var isSaleable:Boolean = true,
    val isFreeGift : Boolean = false,
    val nybSeasonalErrorMsg : String? = null,
    val categoryUids: List<String> = emptyList(),
): Parcelable {

    /**
     * The name sent here comes from extensionAttributes.gtmData.productName, not from name as in
     * removeWishListRequest. The price follows analyticsPrice, and categoryUrl is the formatted
     * GTM category path.
     */
    fun addToWishListRequest(contentGroup: String): AddWishListRequest = AddWishListRequest(
        productId = id,
        sku = sku,
        name = extensionAttributes.gtmData.productName,
        url = urlKey,
        price = this.analyticsPrice,
        description = this.description,
        imageUrl = this.imageUrl,
        contentGroup = contentGroup,
        brand = this.brand,
        categoryUrl = this.trackingCategoryPathUrl
    )

    /**
     * Uses the first attribute with a matching code. A missing attribute or a null value yields an
     * empty string.
     */
    val alcoholCms
        get() =
            customAttributes.firstOrNull { it.attributeCode == "alcohol_cms_popup" }?.value?.stringValue.orEmpty()


    /**
     * With price 100, specialPrice 80 and shouldShowSpecialPrice true this gives 80. With the flag
     * false it gives 100 even when a special price is set.
     */
    val analyticsPrice get() = if (this.shouldShowSpecialPrice) specialPrice else price

    /**
     * Falls back to brandName only when the attribute is absent or its value is null. An attribute
     * holding an empty string returns empty, not brandName.
     */
    val brand
        get() = customAttributes.firstOrNull { it.attributeCode == "brand_name" }?.value?.stringValue
            ?: brandName

    /**
     * Reads topsCustomAttributeOption, unlike the neighbouring getters, which read
     * customAttributes.
     */
    val customerUnit
        get() = topsCustomAttributeOption.find { it.attributeCode == "consumer_unit" }?.value?.stringValue.orEmpty()
    val description
        get() = customAttributes.firstOrNull { it.attributeCode == "description" }?.value?.stringValue.orEmpty()

    val gtmData get() = extensionAttributes.gtmData
    val imagePath
        get() = customAttributes.firstOrNull { it.attributeCode == "image" }?.value?.stringValue.orEmpty()

    /**
     * True only when the value is exactly "1". Values such as "true" or "01" give false, and the
     * same rule holds for isNYB and isWeightItem.
     */
    val isAlcohol
        get() = customAttributes.firstOrNull { it.attributeCode == "is_alcohol_restriction" }?.value?.stringValue.orEmpty() == "1"

    val isNYB
        get() = customAttributes.firstOrNull { it.attributeCode == "is_nyb" }?.value?.stringValue.orEmpty() == "1"

    val isSeasonal
        get() = customAttributes.isSeasonal()

    val isWeightItem
        get() = customAttributes.firstOrNull { it.attributeCode == "weight_item_ind" }?.value?.stringValue.orEmpty() == "1"

    /**
     * Unlike the getters around it, this is a stored value computed once in the base initializer.
     * It stays valid because customAttributes is read-only.
     */
    val sellerName =
        customAttributes.firstOrNull { it.attributeCode == "marketplace_seller" }?.value?.stringValue.orEmpty()

    val sellerType =
        customAttributes.firstOrNull { it.attributeCode == "marketplace_product_type" }?.value?.stringValue.orEmpty()

    // "<seller type>|<seller name>", falling back to the default store values when empty
    val affiliation = "${sellerType.ifEmpty { "Retail" }}|${sellerName.ifEmpty { "Homestore" }}"

    val moneyBackEndDate
        get() = customAttributes.firstOrNull { it.attributeCode == "the1card_enddate" }?.value?.stringValue.orEmpty()
    /**
     * Text that is not a whole number, such as "10.5", parses to null and gives 0.
     */
    val moneyBackPoint
        get() = customAttributes.firstOrNull { it.attributeCode == "the1card_point" }?.value?.stringValue?.toIntOrNull() ?: 0
    /**
     * Parses as a Double and then truncates, so "2.9" gives 2. Unparseable or missing values give
     * 0.
     */
    val moneyBackQty
        get() = customAttributes.firstOrNull { it.attributeCode == "the1card_qty" }?.value?.stringValue?.toDoubleOrNull()?.toInt() ?: 0
    val moneyBackStartDate
        get() = customAttributes.firstOrNull { it.attributeCode == "the1card_startdate" }?.value?.stringValue.orEmpty()

    /**
     * Maps every promotion slug and returns the first one that is bundleable, or null if none are.
     */
    val primaryPromotionType
        get() = promotionType.map { TopsPromotionType.fromPromotionSlugNewDesign(it) }
            .firstOrNull { it.isBundleablePromotion }

    val productRemark
        get() = customAttributes.firstOrNull { it.attributeCode == "product_remark" }?.value?.stringValue.orEmpty()


    /**
     * Computed without checking shouldShowSpecialPrice. For example, 100 - 80 = 20, but a
     * specialPrice of 0 makes the saving equal to the full price.
     */
    val savePrice get() = price - specialPrice
    val savePriceDisplay get() = savePrice.displayPriceWithoutUnitFraction

    /**
     * The list starts with the extension promotion type and adds MONEY_BACK only when
     * shouldShowMoneyBack is set. The first non-bundleable entry wins, so the extension type takes
     * precedence over MONEY_BACK when both qualify.
     */
    val secondaryPromotionType
        get() = mutableListOf(extensionAttributes.promotion.promotionType).apply {
            if (shouldShowMoneyBack) add("MONEY_BACK")
        }.map { TopsPromotionType.fromPromotionSlugNewDesign(it) }
            .firstOrNull { !it.isBundleablePromotion }

    /**
     * Falls back to customerUnit only when the selling_unit attribute is absent or null, not when
     * it is empty.
     */
    val sellingUnit
        get() = customAttributes.firstOrNull { it.attributeCode == "selling_unit" }?.value?.stringValue
            ?: customerUnit

    val specialPriceEndDate
        get() = customAttributes.firstOrNull { it.attributeCode == "special_to_date" }?.value?.stringValue.orEmpty()

    val specialPriceStartDate
        get() = customAttributes.firstOrNull { it.attributeCode == "special_from_date" }?.value?.stringValue.orEmpty()

    /**
     * Depends only on shouldShowMoneyBack and does not look at the other promotion getters.
     */
    val tertiaryPromotionType
        get() = if (shouldShowMoneyBack) TopsPromotionType.MONEY_BACK else null

    val trackingBrand get() = extensionAttributes.gtmData.brand.ifEmpty { this.brand }

    /**
     * Picks the deepest category by level; if several share the highest level, the first one in
     * the list wins. An empty list gives an empty string.
     */
    val trackingCategory get() = categories.maxByOrNull { it.level }?.name.orEmpty()

    /**
     * An empty level-two id in gtmDataCategory counts as unset and falls through to the extension
     * GTM data.
     */
    val trackingCategoryId get() = if (gtmDataCategory.categoryIdLevelTwo.isNotEmpty()) gtmDataCategory.categoryIdLevelTwo else extensionAttributes.gtmData.categoryIdLevelTwo

    val trackingCategoryPathUrl get() = this.trackingGTMCategoryPath.formatReplaceDelimitersSpiltWithCommaSlash()

    /**
     * Feeds trackingCategoryPathUrl, so the choice made here also decides the categoryUrl in both
     * wishlist requests.
     */
    val trackingGTMCategoryPath get() = if (gtmDataCategory.category.isNotEmpty()) gtmDataCategory.category else extensionAttributes.gtmData.category

    /**
     * Same selection rule as analyticsPrice.
     */
    val trackingPrice get() = if (this.shouldShowSpecialPrice) specialPrice else price

    /**
     * Weight items use sellingUnit, which can itself fall back to customerUnit. All other items
     * use customerUnit directly.
     */
    val unit get() = if (isWeightItem) sellingUnit else customerUnit

    /**
     * Returns a new instance of the same variant with its sale rule ids replaced and leaves the
     * receiver unchanged. The copy resets isTracked and isSaleable to their defaults. Adding a new
     * subclass requires a new branch here.
     */
    fun includeSaleRuleId(list: List<Int>): TopsCoreProduct = when (this) {
        is Bundle -> copy(originalSaleRuleIds = list)
        is Simple -> copy(originalSaleRuleIds = list)
    }

    /**
     * Unlike Simple, originRelatedSku and originalGTMDataCategory have no defaults, and isFreeGift
     * is not forwarded, so a Bundle always reports false for it.
     */
    @Parcelize
    data class Bundle(
        val originId: Int,
        val originSku: String,
        val originName: String,
        val originBrand: String,
        val originStatus: Int,
        val originPrice: Double,
        val originUrlKey: String,
        val originSpecialPrice: Double,
        val originCategories: List<CatalogCategory>,
        val originCountryOfProduct: String,
        val originStock: StockItem,
        val originCustomAttributes: List<CustomAttribute>,
        val originTopsCustomAttributeOption: List<CustomAttributeOption>,
        val originExtensionAttributes: CatalogProductExtensionAttribute,
        val originImageUrl: String,
        val originCloudinaryUrl: String,
        val originShouldShowSpecialPrice: Boolean,
        val originShouldShowMoneyBack: Boolean,
        val originPromotionBadges: List<String>,
        val originProductBadge: String,
        val originProductBadgeLabel: String,
        val originPromotionNo: List<String>,
        val originalIsEmpty: Boolean = false,
        val originalSaleRuleIds: List<Int> = emptyList(),
        val originalAlgoliaTrackingData: AlgoliaTrackingData = AlgoliaTrackingData(),
        val originalPromotionType: List<String> = emptyList(),
        val originBundleOption: BundleOption = BundleOption(),
        val originRelatedSku: List<String>,
        val originalGTMDataCategory: GTMData,
        val originCategoryUids: List<String> = emptyList(),
        val originNybSeasonalErrorMsg: String? = null,
    ) : TopsCoreProduct(
        id = originId,
        sku = originSku,
        name = originName,
        brandName = originBrand,
        status = originStatus,
        price = originPrice,
        urlKey = originUrlKey,
        specialPrice = originSpecialPrice,
        categories = originCategories,
        countryOfProduct = originCountryOfProduct,
        stock = originStock,
        customAttributes = originCustomAttributes,
        topsCustomAttributeOption = originTopsCustomAttributeOption,
        extensionAttributes = originExtensionAttributes,
        imageUrl = originImageUrl,
        cloudinaryUrl = originCloudinaryUrl,
        shouldShowSpecialPrice = originShouldShowSpecialPrice,
        shouldShowMoneyBack = originShouldShowMoneyBack,
        promotionBadges = originPromotionBadges,
        productBadge = originProductBadge,
        productBadgeLabel = originProductBadgeLabel,
        promotionNo = originPromotionNo,
        isEmpty = originalIsEmpty,
        saleRuleIds = originalSaleRuleIds,
        algoliaTrackingData = originalAlgoliaTrackingData,
        promotionType = originalPromotionType,
        gtmDataCategory = originalGTMDataCategory,
        nybSeasonalErrorMsg = originNybSeasonalErrorMsg,
        categoryUids = originCategoryUids
    ) {
        // Builds a new one-element list on each access, wrapping the single stored option.
        val bundleOptions: List<BundleOption> get() = arrayListOf(originBundleOption)

        // Returns the first related sku, or an empty string when the list is empty.
        val childSku: String
            get() = originRelatedSku.firstOrNull().orEmpty()

    }

    /**
     * Adds originalFreeGift, which is the only route by which isFreeGift can become true.
     */
    @Parcelize
    data class Simple(
        val originId: Int,
        val originSku: String,
        val originName: String,
        val originBrand: String,
        val originStatus: Int,
        val originPrice: Double,
        val originUrlKey: String,
        val originSpecialPrice: Double,
        val originCategories: List<CatalogCategory>,
        val originCountryOfProduct: String,
        val originStock: StockItem,
        val originCustomAttributes: List<CustomAttribute>,
        val originTopsCustomAttributeOption: List<CustomAttributeOption>,
        val originExtensionAttributes: CatalogProductExtensionAttribute,
        val originImageUrl: String,
        val originCloudinaryUrl: String,
        val originShouldShowSpecialPrice: Boolean,
        val originShouldShowMoneyBack: Boolean,
        val originPromotionBadges: List<String>,
        val originProductBadge: String,
        val originProductBadgeLabel: String,
        val originPromotionNo: List<String>,
        val originalIsEmpty: Boolean = false,
        val originalSaleRuleIds: List<Int> = emptyList(),
        val originalAlgoliaTrackingData: AlgoliaTrackingData = AlgoliaTrackingData(),
        val originalPromotionType: List<String> = emptyList(),
        val originalGTMDataCategory: GTMData = GTMData(),
        val originalFreeGift: Boolean = false,
        val originCategoryUids: List<String> = emptyList(),
        val originNybSeasonalErrorMsg: String? = null,
    ) : TopsCoreProduct(
        id = originId,
        sku = originSku,
        name = originName,
        brandName = originBrand,
        status = originStatus,
        price = originPrice,
        urlKey = originUrlKey,
        specialPrice = originSpecialPrice,
        categories = originCategories,
        countryOfProduct = originCountryOfProduct,
        stock = originStock,
        customAttributes = originCustomAttributes,
        topsCustomAttributeOption = originTopsCustomAttributeOption,
        extensionAttributes = originExtensionAttributes,
        imageUrl = originImageUrl,
        cloudinaryUrl = originCloudinaryUrl,
        shouldShowSpecialPrice = originShouldShowSpecialPrice,
        shouldShowMoneyBack = originShouldShowMoneyBack,
        promotionBadges = originPromotionBadges,
        productBadge = originProductBadge,
        productBadgeLabel = originProductBadgeLabel,
        promotionNo = originPromotionNo,
        isEmpty = originalIsEmpty,
        saleRuleIds = originalSaleRuleIds,
        algoliaTrackingData = originalAlgoliaTrackingData,
        promotionType = originalPromotionType,
        gtmDataCategory = originalGTMDataCategory,
        isFreeGift = originalFreeGift,
        nybSeasonalErrorMsg = originNybSeasonalErrorMsg,
        categoryUids = originCategoryUids
    )

    /**
     * Unlike addToWishListRequest, this takes the name from the base name field rather than from
     * the GTM product name.
     */
    fun removeWishListRequest(contentGroup: String): RemoveWishListRequest {
        // Uses the same rule as analyticsPrice, written out inline.
        val price = if (this.shouldShowSpecialPrice) this.specialPrice else this.price
        return RemoveWishListRequest(
            productId = id,
            sku = sku,
            price = price,
            name = name,
            url = urlKey,
            imageUrl = imageUrl,
            contentGroup = contentGroup,
            brand = this.brand,
            categoryUrl = this.trackingCategoryPathUrl,
        )
    }

    companion object {
        /**
         * Produces a Simple with isEmpty set to true, id 0 and status 0. Its default price is 0.0,
         * unlike the base default of -1.0. Because shouldShowSpecialPrice is fixed to false, any
         * specialPrice given here changes savePrice but never the tracking or wishlist price.
         */
        fun empty(
            sku: String = "",
            name: String = "",
            brandName: String = "",
            imageUrl: String = "",
            price: Double = 0.0,
            isFreeGift: Boolean = false,
            specialPrice: Double = 0.0,
        ): TopsCoreProduct = Simple(
            originId = 0,
            originSku = sku,
            originName = name,
            originBrand = brandName,
            originStatus = 0,
            originPrice = price,
            originUrlKey = "",
            originSpecialPrice = specialPrice,
            originCategories = emptyList(),
            originCountryOfProduct = "",
            originStock = StockItem(),
            originCustomAttributes = emptyList(),
            originTopsCustomAttributeOption = emptyList(),
            originExtensionAttributes = CatalogProductExtensionAttribute(),
            originImageUrl = imageUrl,
            originCloudinaryUrl = "",
            originShouldShowSpecialPrice = false,
            originShouldShowMoneyBack = false,
            originPromotionBadges = emptyList(),
            originProductBadge = "",
            originProductBadgeLabel = "",
            originPromotionNo = emptyList(),
            originalIsEmpty = true,
            originalAlgoliaTrackingData = AlgoliaTrackingData(),
            originalGTMDataCategory = GTMData(),
            originalFreeGift = isFreeGift,
        )
    }
}
