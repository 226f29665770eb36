package tech.valteno.tops.analytics.usecase.imp

import javax.inject.Inject
import tech.valteno.analytics.AnalyticEvent
import tech.valteno.analytics.AnalyticItem
import tech.valteno.analytics.Analytics
import tech.valteno.analytics.EventName
import tech.valteno.tops.analytics.usecase.RemoveWishListAnalyticsEventUseCase
import tech.valteno.tops.wishlist.model.request.RemoveWishListRequest

/**
 * Logs a REMOVE_FROM_WISHLIST event for one product, with its price in THB as both the event value
 * and the item price.
 */
class RemoveWishListAnalyticsEventUseCaseImp @Inject constructor(
    private val analytics: Analytics
) : RemoveWishListAnalyticsEventUseCase {

    override fun execute(removeWishListRequest: RemoveWishListRequest) {
        // The delimiter is the two-character ",/". For example, "a,/b,/c" gives levels "a", "b",
        // "c", and the rest are "". A URL without it becomes level 0 whole. Parts after the fifth
        // are dropped.
        val categorySplit = removeWishListRequest.categoryUrl.split(",/")
        // The sku fills both familyCode and sku.
        analytics.log(
            AnalyticEvent(
                name = EventName.REMOVE_FROM_WISHLIST,
                contentGroup = removeWishListRequest.contentGroup,
                currencyCode = "THB",
                value = removeWishListRequest.price,
                items = listOf(
                    AnalyticItem(
                        brand = removeWishListRequest.brand,
                        categoryLevel0 = categorySplit.getOrElse(0) { "" },
                        categoryLevel1 = categorySplit.getOrElse(1) { "" },
                        categoryLevel2 = categorySplit.getOrElse(2) { "" },
                        categoryLevel3 = categorySplit.getOrElse(3) { "" },
                        categoryLevel4 = categorySplit.getOrElse(4) { "" },
                        categoryId = removeWishListRequest.categoryId,
                        categoryUrl = removeWishListRequest.categoryUrl,
                        familyCode = removeWishListRequest.sku,
                        itemName = removeWishListRequest.name,
                        price = removeWishListRequest.price,
                        imageUrl = removeWishListRequest.imageUrl,
                        productUrl = removeWishListRequest.url,
                        sku = removeWishListRequest.sku
                    )
                )
            )
        )
    }
}
