/*
 * Turns one CatalogProduct into a TopsCatalogProductInfo. It reads point, flash-price and image
 * attributes from the product's custom attributes by code, asks DateProvider which offers are
 * live, and picks bundle, promotion and money-back badge images through StoreConfigProvider. It
 * then waits on ComputeProductBadgeUseCase for the product badge icon before building the result.
 * Missing attributes fall back to 0 or empty strings, so only the badge Single can make the call
 * fail.
 */
package tech.valteno.tops.productlist.usecase

import io.reactivex.rxjava3.core.Single
import org.threeten.bp.ZonedDateTime
import tech.valteno.mmonetworking.model.catalog.CatalogProduct
import tech.valteno.tops.base.extension.isBetween
import tech.valteno.tops.base.model.TopsCatalogProductInfo
import tech.valteno.tops.base.model.constant.TopsPromotionType
import tech.valteno.tops.base.provider.DateProvider
import tech.valteno.tops.base.provider.StoreConfigProvider
import tech.valteno.tops.detail.usecase.ComputeProductBadgeUseCase
import javax.inject.Inject

class ComputeTopsCatalogProductInfoUseCase @Inject constructor(
    private val productBadgeUseCase: ComputeProductBadgeUseCase,
    private val dateProvider: DateProvider,
    private val storeConfigProvider: StoreConfigProvider
) {

    fun execute(catalogProduct: CatalogProduct): Single<TopsCatalogProductInfo> {
        // A missing or non-numeric point value becomes 0, for example "abc" gives 0, and that
        // makes isPointActive false whatever the dates say.
        val point = catalogProduct.customAttributes
            .firstOrNull { customAttribute -> customAttribute.attributeCode == "the1card_point" }
            ?.value
            ?.stringValue
            ?.toIntOrNull()
            ?: 0
        val pointStartDate = catalogProduct.customAttributes
            .firstOrNull { customAttribute -> customAttribute.attributeCode == "the1card_startdate" }
            ?.value
            ?.stringValue
            ?: ""
        val pointEndDate = catalogProduct.customAttributes
            .firstOrNull { customAttribute -> customAttribute.attributeCode == "the1card_enddate" }
            ?.value
            ?.stringValue
            ?: ""
        // Points count only when the date check passes and point is above 0. The third argument is
        // false here but true in the flash-price check below.
        val isPointActive = (dateProvider.isDateStringWithInRange(pointStartDate, pointEndDate, false)) && (point > 0)

        val flashPriceStartDate = catalogProduct.customAttributes
            .firstOrNull { customAttribute -> customAttribute.attributeCode == "special_from_date" }
            ?.value
            ?.stringValue
            ?: ""
        val flashPriceEndDate = catalogProduct.customAttributes
            .firstOrNull { customAttribute -> customAttribute.attributeCode == "special_to_date" }
            ?.value
            ?.stringValue
            ?: ""
        val flashPrice = catalogProduct.priceDiscount
        // The flash price is active only with a positive priceDiscount that also falls inside the
        // special_from_date to special_to_date range.
        val isFlashPriceActive = (flashPrice > 0) && (dateProvider.isDateStringWithInRange(
            flashPriceStartDate,
            flashPriceEndDate,
            true
        ))
        // A single now value is used for both badge checks, so they agree on the same moment.
        val now = ZonedDateTime.now()

        // bundle campaign badge
        val bundlingBadgeType =
            if (now.isBetween(catalogProduct.extensionAttributes.promotion.startDate, catalogProduct.extensionAttributes.promotion.endDate)) {
                listOf(catalogProduct.extensionAttributes.promotion.promotionType)
                    .map { TopsPromotionType.fromPromotionSlugNewDesign(it) }
                    .firstOrNull { it.isBundlePromotionNotIncludeMoneyBack }
            } else {
                null
            }

        // promotion badge
        val promotionBadgeType =
            if (now.isBetween(catalogProduct.extensionAttributes.promotion.startDate, catalogProduct.extensionAttributes.promotion.endDate)) {
                // MONEY_BACK is appended after the listed types, so it is picked only when no
                // listed type is non-bundleable. For example, ["A","B"] with both bundleable plus
                // active points resolves to MONEY_BACK. Outside the promotion window nothing is
                // appended.
                var promotionTypes = catalogProduct.customAttributesOption
                    .firstOrNull { customAttribute -> customAttribute.attributeCode == "promotion_type" }
                    ?.value
                    ?.stringList ?: emptyList()
                if (isPointActive) promotionTypes = promotionTypes + "MONEY_BACK"
                promotionTypes
                    .map { TopsPromotionType.fromPromotionSlug(it) }
                    .firstOrNull { !it.isBundleablePromotion }
            } else {
                null
            }

        // A null badge type becomes an empty URL rather than a missing entry.
        val promotionBadgeUrl = promotionBadgeType?.let { storeConfigProvider.badgeImageFor(it) } ?: ""
        val bundlingBadgeUrl = bundlingBadgeType?.let { storeConfigProvider.badgeImageFor(it) } ?: ""
        // Money back ignores the promotion window. When promotionBadgeType also resolved to
        // MONEY_BACK, the same image appears in two slots.
        val moneyBackBadgeUrl =
            if (isPointActive) storeConfigProvider.badgeImageFor(TopsPromotionType.MONEY_BACK) else ""

        val imageUrl: String = catalogProduct.customAttributes
            .firstOrNull { customAttribute -> customAttribute.attributeCode == "image" }
            ?.value
            ?.stringValue
            ?: ""
        // Both image URLs are built from the same raw image value, which may be empty.
        val completedImageUrl = storeConfigProvider.completeProductImageUrl(imageUrl)
        val detailImageUrl = storeConfigProvider.completeProductDetailCloudinaryImageUrl(imageUrl)

        // This is the only asynchronous step. All the values above are computed when execute is
        // called, not when the Single is subscribed.
        return productBadgeUseCase.execute(catalogProduct.productBadge)
            .map { badgeIconUrl ->
                TopsCatalogProductInfo(
                    id = catalogProduct.id,
                    sku = catalogProduct.sku,
                    name = catalogProduct.name,
                    brand = catalogProduct.brandName,
                    status = catalogProduct.status,
                    price = catalogProduct.price,
                    urlKey = catalogProduct.urlKey,
                    specialPrice = catalogProduct.specialPrice,
                    categories = catalogProduct.category,
                    countryOfProduct = catalogProduct.countryOfProduct,
                    customAttributes = catalogProduct.customAttributes,
                    topsCustomAttributeOption = catalogProduct.customAttributesOption,
                    extensionAttributes =
                    catalogProduct.extensionAttributes.copy(gtmData = catalogProduct.gtmData),
                    imageUrl = completedImageUrl,
                    cloudinaryUrl = detailImageUrl,
                    shouldShowMoneyBack = isPointActive,
                    shouldShowSpecialPrice = isFlashPriceActive,
                    promotionBadges = listOf(bundlingBadgeUrl, promotionBadgeUrl, moneyBackBadgeUrl),
                    productBadge = badgeIconUrl,
                    productBadgeLabel = catalogProduct.productBadge.label,
                    promotionNo = catalogProduct.promotionNo,
                    categoryUids = catalogProduct.categoryUids

                )
            }
    }

}
