/*
 * Builds the product detail screen model for a SKU by fetching delivery bar info and the raw
 * product detail in parallel on the io scheduler. It then derives prices, image URLs, badge
 * images, promotion texts and a bundle stock query from the detail's custom attributes and online
 * promotion. A second parallel step computes the product badge and stock, and the result is a
 * Bundle or Simple TopsProductDetail. Both steps are zipped, so a failure in any of the four
 * sources fails the returned Single.
 */
package tech.valteno.tops.detail.usecase

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Singles
import javax.inject.Inject
import org.threeten.bp.ZonedDateTime
import tech.valteno.mmonetworking.model.BundleProductOption
import tech.valteno.mmonetworking.model.ProductLink
import tech.valteno.mmonetworking.model.StockItem
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.extension.displayPriceWithoutUnit
import tech.valteno.tops.base.extension.getNybSeasonalErrorMsg
import tech.valteno.tops.base.extension.isBetween
import tech.valteno.tops.base.extension.isBetweenUTC
import tech.valteno.tops.base.extension.isSeasonal
import tech.valteno.tops.base.model.constant.TopsPromotionType
import tech.valteno.tops.base.provider.DateProvider
import tech.valteno.tops.base.provider.ProductDetailServiceProvider
import tech.valteno.tops.base.provider.StoreConfigProvider
import tech.valteno.tops.detail.model.TopsProductDetail
import tech.valteno.tops.detail.model.TopsProductLink
import tech.valteno.tops.home.usecase.LoadDeliveryBarInfoUseCase
import tech.valteno.tops.base.model.TopsCatalogPromotion

class LoadProductDetailUseCase @Inject constructor(
    private val productDetailServiceProvider: ProductDetailServiceProvider,
    private val computeProductBadgeUseCase: ComputeProductBadgeUseCase,
    private val computeProductDetailStockStockUseCase: ComputeProductDetailStockUseCase,
    private val loadDeliveryBarInfoUseCase: LoadDeliveryBarInfoUseCase,
    private val dateProvider: DateProvider,
    private val storeConfigProvider: StoreConfigProvider,
    private val schedulersFacade: SchedulersFacade,
) {

    /**
     * Returns the "save more" figure only for the BUY_n_SAVE_MORE types and an empty string for
     * every other type. For example, if totalSlot is 2, specialPrice is 50.0 and promotionAmount
     * is 80.0, the text is 20.0 passed through displayPriceWithoutUnit.
     */
    private fun formatPromotionAmount(
        promotionType: TopsPromotionType,
        specialPrice: Double,
        promotionAmount: Double,
    ): String = when (promotionType) {
        // Because the when has no else, adding a TopsPromotionType constant fails compilation
        // until it is placed in one of these groups.
        TopsPromotionType.REDHOT,
        TopsPromotionType.SALE,
        TopsPromotionType.MONEY_BACK,
        TopsPromotionType.BUY_1_GET_1_FREE,
        TopsPromotionType.BUY_2_GET_1_FREE,
        TopsPromotionType.BUY_3_GET_1_FREE,
        TopsPromotionType.BUY_4_GET_1_FREE,
        TopsPromotionType.ONLINE_PROMOTION,
        TopsPromotionType.UNKNOWN -> ""

        TopsPromotionType.BUY_2_SAVE_MORE,
        TopsPromotionType.BUY_3_SAVE_MORE,
        TopsPromotionType.BUY_4_SAVE_MORE ->
            (specialPrice * promotionType.totalSlot - promotionAmount).displayPriceWithoutUnit
    }

    /**
     * Produces the two-element argument list for a save-more description: the computed saving
     * first, then the already formatted promotion amount.
     */
    private fun buildPromotionDisplayList(
        promotionType: TopsPromotionType,
        specialPrice: Double,
        promotionAmount: Double,
        newDisplayPromotionAmount: String,
    ): List<String> = listOf(
        formatPromotionAmount(promotionType, specialPrice, promotionAmount),
        newDisplayPromotionAmount
    )

    /**
     * The outer zip's lambda returns the inner zip's Single, so the outer result is a Single of a
     * Single, and the trailing flatMap unwraps it.
     */
    fun execute(sku: String): Single<TopsProductDetail> =
        Singles.zip(
            loadDeliveryBarInfoUseCase.execute(true).subscribeOn(schedulersFacade.io),
            productDetailServiceProvider.detail(sku).subscribeOn(schedulersFacade.io),
        ) { info, detail ->

            val nybSeasonal = detail.customAttributes.isSeasonal()
            val bundleTypeId = "bundle"

            // With no bundle option, a default BundleProductOption is used. Its first link, or
            // null, supplies the bundle SKU and quantity sent to the stock use case.
            val bundleProductLink: ProductLink? = (detail.extensionAttribute.bundleProductOptions.firstOrNull() ?: BundleProductOption()).productLinks.firstOrNull()
            val bundleInternalSku = bundleProductLink?.sku.orEmpty()
            // Missing bundle data gives an empty SKU and a quantity of 0 rather than null.
            val bundleInternalQty = bundleProductLink?.qty ?: 0
            val name: String = detail.name
            // A missing url_key attribute or value yields an empty string.
            val urlKey: String = detail.customAttributes.firstOrNull { it.attributeCode == "url_key" }?.value?.stringValue.orEmpty()

            // Outside the product's active time window the stock is treated as empty
            val stockItem: StockItem = if(isBetweenUTC(detail.startTime, detail.endTime)) detail.extensionAttribute.stockItem else StockItem()

            val specialFromDate: String = detail.customAttributes.firstOrNull { it.attributeCode == "special_from_date" }?.value?.stringValue.orEmpty()
            val specialToDate: String = detail.customAttributes.firstOrNull { it.attributeCode == "special_to_date" }?.value?.stringValue.orEmpty()

            val cardStartDate: String = detail.customAttributes.firstOrNull { it.attributeCode == "the1card_startdate" }?.value?.stringValue.orEmpty()
            val cardEndDate: String = detail.customAttributes.firstOrNull { it.attributeCode == "the1card_enddate" }?.value?.stringValue.orEmpty()
            // A missing or non-numeric point value counts as 0, which turns off the card
            // money-back path below.
            val cardPoint: Int = detail.customAttributes.firstOrNull { it.attributeCode == "the1card_point" }?.value?.stringValue?.toIntOrNull() ?: 0
            // Card money-back needs both the card date range check and a positive point count. It
            // drives the extra MONEY_BACK entries, the third badge and originShouldShowMoneyBack.
            val isProductOnSaleWithCard: Boolean = dateProvider.isDateStringWithInRange(cardStartDate, cardEndDate, false) && cardPoint > 0

            // The current time is read once, so both promotion window checks below use the same
            // instant.
            val now = ZonedDateTime.now()
            val onlinePromotion = detail.extensionAttribute.promotion

            // Yields the online promotion's type only when it is inside its date window and
            // isBundlePromotionNotIncludeMoneyBack holds for it; otherwise null, which leaves
            // promoBadge empty.
            val bundleablePromotionType = if (now.isBetween(onlinePromotion.startDate, onlinePromotion.endDate))
                listOf(onlinePromotion.promotionType)
                    .map { TopsPromotionType.fromPromotionSlugNewDesign(it) }
                    .firstOrNull { it.isBundlePromotionNotIncludeMoneyBack }
            else null

            // Inside the online promotion's window, takes the promotion_type option slugs, adds
            // MONEY_BACK when the card sale applies, and keeps the first non-bundleable type. This
            // uses fromPromotionSlug, not the new-design mapping.
            val nonBundleablePromotionType = if (now.isBetween(onlinePromotion.startDate, onlinePromotion.endDate))
                detail.customAttributeOption.firstOrNull { it.attributeCode == "promotion_type" }
                    ?.value?.stringList.orEmpty()
                    .toMutableList()
                    .apply { if (isProductOnSaleWithCard) this.add("MONEY_BACK") }
                    .map { TopsPromotionType.fromPromotionSlug(it) }
                    .firstOrNull { !it.isBundleablePromotion }
            else null

            // Both URL lists follow the gallery entries' position order, so index i refers to the
            // same image in each list.
            val imageUrls: List<String> = detail.mediaGalleryEntries.sortedBy { it.position }.map { storeConfigProvider.completeProductImageUrl(it.file) }
            val detailImageUrls: List<String> = detail.mediaGalleryEntries.sortedBy { it.position }.map { storeConfigProvider.completeProductDetailCloudinaryImageUrl(it.file) }
            // An empty gallery passes an empty file name to completeShareImageUrl.
            val shareImageUrl: String = detail.mediaGalleryEntries.minByOrNull { it.position }?.file.orEmpty().let {  storeConfigProvider.completeShareImageUrl(it) }

            val specialPrice: Double = detail.customAttributes.firstOrNull { it.attributeCode == "special_price" }?.value?.stringValue?.toDoubleOrNull() ?: 0.0
            // The special price is shown only when it is positive and the special_from_date to
            // special_to_date range check passes.
            val isProductOnSpecialPrice = specialPrice > 0.0 && dateProvider.isDateStringWithInRange(specialFromDate, specialToDate, true)

            // Each badge is an empty string when it does not apply, so the originPromotionBadges
            // list always holds three entries in this order.
            val promoBadge: String = bundleablePromotionType?.let { storeConfigProvider.badgeImageFor(it) }.orEmpty()
            val nonBundleableBadge: String = nonBundleablePromotionType?.let { storeConfigProvider.badgeImageFor(it) }.orEmpty()
            val prePurchaseBundleProductBadge: String = if (isProductOnSaleWithCard) storeConfigProvider.badgeImageFor(TopsPromotionType.MONEY_BACK) else ""

            val formattedPromotionAmount = onlinePromotion.amount.displayPriceWithoutUnit
            val pointBadge: String = detail.customAttributes.firstOrNull { it.attributeCode == "the1card_point" }?.value?.stringValue.orEmpty()
            // A quantity stored as "3.0" becomes 3.0, then 3, then "3". A non-numeric value gives
            // an empty string.
            val cardQuantity = detail.customAttributes.firstOrNull { it.attributeCode == "the1card_qty" }?.value?.stringValue.orEmpty().toDoubleOrNull()?.toInt()?.toString().orEmpty()
            val cardUnit = detail.customAttributeOption.firstOrNull { it.attributeCode == "consumer_unit" }?.value?.stringValue.orEmpty()

            // Unlike specialPrice above, this falls back to the regular price. With no
            // special_price and a price of 120.0, specialPrice is 0.0 but specialPriceDouble is
            // 120.0. The save-more calculations and the model use this value.
            val specialPriceDouble = detail.customAttributes.firstOrNull { it.attributeCode == "special_price" }?.value?.stringValue?.toDoubleOrNull() ?: detail.price

            val productLinks: List<TopsProductLink> = detail.productLinks.map { TopsProductLink.createFrom(it) }
            val onlinePromotionAmount = onlinePromotion.amount

            val newDisplayPrice = onlinePromotion.endDate
            // The type ID is compared to "bundle" ignoring case, and the result chooses the Bundle
            // or Simple model.
            val newTypeId = detail.typeId.equals(bundleTypeId, true)

            // Holds one slug for the online promotion, plus MONEY_BACK when the card sale applies.
            // Each slug becomes one TopsCatalogPromotion.
            val dataPromotionType = mutableListOf(onlinePromotion.promotionType)

            if (isProductOnSaleWithCard) dataPromotionType.add("MONEY_BACK")

            val dataPromotion = dataPromotionType.map {
                val dataPromotionType = TopsPromotionType.fromPromotionSlugNewDesign(it)

                // Picks the arguments for the store config description template. Amount-based
                // types get the formatted amount, MONEY_BACK gets points, quantity and unit, and
                // buy-get-free, unknown and online types get no arguments.
                val dataDisplayList: List<String> = when(dataPromotionType) {
                    TopsPromotionType.REDHOT -> listOf(formattedPromotionAmount)
                    TopsPromotionType.SALE -> listOf(formattedPromotionAmount)
                    TopsPromotionType.MONEY_BACK -> listOf(pointBadge, cardQuantity, cardUnit)
                    TopsPromotionType.BUY_2_GET_1_FREE -> listOf()
                    TopsPromotionType.BUY_3_GET_1_FREE -> listOf()
                    TopsPromotionType.BUY_4_GET_1_FREE -> listOf()
                    TopsPromotionType.BUY_1_GET_1_FREE -> listOf()
                    TopsPromotionType.BUY_2_SAVE_MORE -> buildPromotionDisplayList(dataPromotionType, specialPriceDouble, onlinePromotionAmount, formattedPromotionAmount)
                    TopsPromotionType.BUY_3_SAVE_MORE -> buildPromotionDisplayList(dataPromotionType, specialPriceDouble, onlinePromotionAmount, formattedPromotionAmount)
                    // Builds the same two-element list that buildPromotionDisplayList returns for
                    // the other save-more types.
                    TopsPromotionType.BUY_4_SAVE_MORE -> listOf(formatPromotionAmount(dataPromotionType, specialPriceDouble, onlinePromotionAmount), formattedPromotionAmount)
                    TopsPromotionType.UNKNOWN -> emptyList()
                    TopsPromotionType.ONLINE_PROMOTION -> emptyList()
                }
                // Every entry gets the same end date, derived from the card end date and the
                // online promotion's end date.
                val newEndDatePromotion = dateProvider.endDatePromotion(cardEndDate, newDisplayPrice)
                val currentPromotionDisplay = storeConfigProvider.descriptionFor(dataPromotionType, dataDisplayList)
                // Keeps the raw slug next to the rendered description and end date.
                TopsCatalogPromotion(currentPromotionDisplay, newEndDatePromotion, it)
            }

            val bundleablePromotionTypes = listOf(onlinePromotion.promotionType).map { TopsPromotionType.fromPromotionSlugNewDesign(it) }
            // Unlike the window checks above, this ignores the promotion dates. The promotion
            // number is passed on whenever the online slug maps to a type in
            // TopsPromotionType.bundleablePromotionTypes.
            val isPromotionTypeBundleable = bundleablePromotionTypes.isNotEmpty() && bundleablePromotionTypes.any { TopsPromotionType.bundleablePromotionTypes.contains(it) }
            val newNybSeasonalErrorMsg = getNybSeasonalErrorMsg(nybSeasonal, info, storeConfigProvider)


            // Badge and stock are computed in parallel on io. Stock uses the bundle SKU and
            // quantity and the window-filtered stock item.
            Singles.zip(
                computeProductBadgeUseCase.execute(detail.productBadge).subscribeOn(schedulersFacade.io),
                computeProductDetailStockStockUseCase.execute(bundleInternalSku, bundleInternalQty, stockItem).subscribeOn(schedulersFacade.io)
            ) { badge, data ->

                if (newTypeId) {
                    // Bundle takes the same arguments as Simple plus the product options from the
                    // detail.
                    TopsProductDetail.Bundle(
                        detail.id, sku, name, detail.status, urlKey,
                        detail.price, specialPriceDouble, productLinks, detail.breadcrumbs, data,
                        detail.customAttributes, detail.customAttributeOption,
                        detail.extensionAttribute, imageUrls, detailImageUrls, shareImageUrl,
                        originShouldShowSpecialPrice = isProductOnSpecialPrice,
                        originShouldShowMoneyBack = isProductOnSaleWithCard,
                        originPromotionBadges = listOf(promoBadge, nonBundleableBadge, prePurchaseBundleProductBadge),
                        originProductBadge = badge,
                        originTopsCatalogPromotion = dataPromotion,
                        originPromotionNo = if(isPromotionTypeBundleable) detail.extensionAttribute.promotion.promotionNo else "",
                        originCategoryUids = detail.categoryUids,
                        originNybSeasonalErrorMsg = newNybSeasonalErrorMsg,
                        productOptions = detail.options
                    )
                } else {
                    TopsProductDetail.Simple(
                        detail.id, sku, name, detail.status, urlKey,
                        detail.price, specialPriceDouble, productLinks, detail.breadcrumbs, data,
                        detail.customAttributes, detail.customAttributeOption,
                        detail.extensionAttribute, imageUrls, detailImageUrls, shareImageUrl,
                        originShouldShowSpecialPrice = isProductOnSpecialPrice,
                        originShouldShowMoneyBack = isProductOnSaleWithCard,
                        originPromotionBadges = listOf(promoBadge, nonBundleableBadge, prePurchaseBundleProductBadge),
                        originProductBadge = badge,
                        originTopsCatalogPromotion = dataPromotion,
                        originPromotionNo = if(isPromotionTypeBundleable) detail.extensionAttribute.promotion.promotionNo else "",
                        originCategoryUids = detail.categoryUids,
                        originNybSeasonalErrorMsg = newNybSeasonalErrorMsg
                    )
                }
            }
        }.flatMap { it }
}
