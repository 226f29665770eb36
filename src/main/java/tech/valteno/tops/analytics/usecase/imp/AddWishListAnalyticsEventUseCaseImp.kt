/*
 * Logs an add-to-wishlist analytics event built entirely from one AddWishListRequest, with
 * currency fixed to THB and a single item. Unlike the add-to-cart event, it sends no user id,
 * login status, store affiliation or quantity.
 */
package tech.valteno.tops.analytics.usecase.imp

import javax.inject.Inject
import tech.valteno.analytics.AnalyticEvent
import tech.valteno.analytics.AnalyticItem
import tech.valteno.analytics.Analytics
import tech.valteno.analytics.EventName
import tech.valteno.tops.analytics.usecase.AddWishListAnalyticsEventUseCase
import tech.valteno.tops.wishlist.model.request.AddWishListRequest

class AddWishListAnalyticsEventUseCaseImp @Inject constructor(
    private val analytics: Analytics
) : AddWishListAnalyticsEventUseCase {

    override fun execute(addWishListRequest: AddWishListRequest) {
        // categoryUrl is split on ",/" into up to five category levels, so "a,/b" fills category
        // and category2 and leaves the other three empty. The unsplit string is still sent as
        // categoryUrlKey.
        val categoryList = addWishListRequest.categoryUrl.split(",/")

        // The request price is used both as the event value and as the item's price.
        analytics.log(
            event = AnalyticEvent(
                name = EventName.ADD_TO_WISHLIST,
                contentGroup = addWishListRequest.contentGroup,
                value = addWishListRequest.price,
                currency = "THB",
                items = listOf(
                    AnalyticItem(
                        brand = addWishListRequest.brand,
                        category = categoryList.getOrElse(0) { "" },
                        category2 = categoryList.getOrElse(1) { "" },
                        category3 = categoryList.getOrElse(2) { "" },
                        category4 = categoryList.getOrElse(3) { "" },
                        category5 = categoryList.getOrElse(4) { "" },
                        categoryId = addWishListRequest.categoryId,
                        categoryUrlKey = addWishListRequest.categoryUrl,
                        itemId = addWishListRequest.sku,
                        itemName = addWishListRequest.name,
                        price = addWishListRequest.price,
                        productImageUrl = addWishListRequest.imageUrl,
                        productUrl = addWishListRequest.url
                    )
                )
            )
        )
    }
}
