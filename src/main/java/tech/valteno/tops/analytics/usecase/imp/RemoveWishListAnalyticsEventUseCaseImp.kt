/*
 * Turns a wishlist removal request into one REMOVE_FROM_WISHLIST analytics event holding a single
 * item built from the request's fields. The request's price is sent both as the event value and as
 * the item price. The category URL is split into up to five category levels, and the full URL is
 * still kept as the item's category URL key.
 */
package tech.valteno.tops.analytics.usecase.imp

import javax.inject.Inject
import tech.valteno.analytics.AnalyticEvent
import tech.valteno.analytics.AnalyticItem
import tech.valteno.analytics.Analytics
import tech.valteno.analytics.EventName
import tech.valteno.tops.analytics.usecase.RemoveWishListAnalyticsEventUseCase
import tech.valteno.tops.wishlist.model.request.RemoveWishListRequest

class RemoveWishListAnalyticsEventUseCaseImp @Inject constructor(
    private val analytics: Analytics
) : RemoveWishListAnalyticsEventUseCase {

    override fun execute(removeWishListRequest: RemoveWishListRequest) {
        // Splits on the two-character sequence ",/" rather than on commas alone, so "a,/b,/c"
        // gives ["a","b","c"], and a URL without that sequence lands whole in the first level.
        val categorySplit = removeWishListRequest.categoryUrl.split(",/")
        analytics.log(
            AnalyticEvent(
                name = EventName.REMOVE_FROM_WISHLIST,
                contentGroup = removeWishListRequest.contentGroup,
                currency = "THB",
                value = removeWishListRequest.price,
                items = listOf(
                    AnalyticItem(
                        brand = removeWishListRequest.brand,
                        category = categorySplit.getOrElse(0) { "" },
                        category2 = categorySplit.getOrElse(1) { "" },
                        category3 = categorySplit.getOrElse(2) { "" },
                        category4 = categorySplit.getOrElse(3) { "" },
                        category5 = categorySplit.getOrElse(4) { "" },
                        categoryId = removeWishListRequest.categoryId,
                        categoryUrlKey = removeWishListRequest.categoryUrl,
                        itemName = removeWishListRequest.name,
                        price = removeWishListRequest.price,
                        productImageUrl = removeWishListRequest.imageUrl,
                        productUrl = removeWishListRequest.url,
                        itemId = removeWishListRequest.sku
                    )
                )
            )
        )
    }
}
