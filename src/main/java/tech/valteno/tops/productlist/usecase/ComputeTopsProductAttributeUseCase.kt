/*
 * Derives display fields for a product and returns a copy with them set, leaving the input
 * unchanged. The fields are full image URLs built from the image path, whether the special price
 * and money-back apply, promotion badge images and seasonal badges. execute wraps the work in a
 * Single that runs on the computation scheduler when it is subscribed.
 */
package tech.valteno.tops.productlist.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.model.constant.TopsPromotionType
import tech.valteno.tops.base.provider.DateProvider
import tech.valteno.tops.base.provider.StoreConfigProvider
import tech.valteno.tops.productlist.model.TopsProduct

class ComputeTopsProductAttributeUseCase @Inject constructor(
        private val dateProvider: DateProvider,
        private val storeConfigProvider: StoreConfigProvider,
        private val schedulersFacade: SchedulersFacade
) {

    private fun computeAttributes(topsProduct: TopsProduct): TopsProduct {
        // Money-back needs both the date-range check and a positive point value, so a product with
        // zero points gets no money-back flag even inside its dates. It also gets an empty
        // tertiary badge in the copy below.
        val isMoneyBack = dateProvider.isDateStringWithInRange(topsProduct.moneyBackStartDate, topsProduct.moneyBackEndDate, false) && topsProduct.moneyBackPoint > 0
        val imageUrl = storeConfigProvider.completeProductImageUrl(topsProduct.imagePath)
        val detailImageUrl = storeConfigProvider.completeProductDetailCloudinaryImageUrl(topsProduct.imagePath)
        val special = topsProduct.customAttributes.firstOrNull { it.attributeCode == "special_price" }
        // A missing special_price attribute, or one that doesn't parse as a Double, falls back to
        // the regular price, which makes the next comparison false. For example, price 100 with
        // special_price "79.5" gives 79.5, so the flag is set if the special-price dates are in
        // range.
        val specialPrice = special?.value?.stringValue?.toDoubleOrNull() ?: topsProduct.price
        val isSpecialPrice = specialPrice < topsProduct.price && dateProvider.isDateStringWithInRange(topsProduct.specialPriceStartDate, topsProduct.specialPriceEndDate, true)
        return topsProduct.copy(
                imageUrl = imageUrl,
                cloudinaryUrl = detailImageUrl,
                shouldShowSpecialPrice = isSpecialPrice,
                shouldShowMoneyBack = isMoneyBack,
                primaryPromotionImage = topsProduct.primaryPromotionType?.let { storeConfigProvider.badgeImageFor(it) } ?: "",
                secondaryPromotionImage = topsProduct.secondaryPromotionType?.let { storeConfigProvider.badgeImageFor(it) } ?: "",
                tertiaryPromotionImage = if (isMoneyBack) storeConfigProvider.badgeImageFor(TopsPromotionType.MONEY_BACK) else "",
                seasonalBadges = storeConfigProvider.seasonalBadgesFor(topsProduct.seasonalBadgeSlugs)
        )
    }

    fun execute(topsProduct: TopsProduct): Single<TopsProduct> {
        // fromCallable defers the work until subscription, and an exception thrown by a provider
        // reaches the subscriber as an error.
        return Single.fromCallable { computeAttributes(topsProduct) }
                .subscribeOn(schedulersFacade.computation)
    }

}
