/*
 * Logs one VIEW_ITEM event when a product detail is shown. The event holds a single AnalyticItem,
 * with quantity fixed at 1, built from the product detail inside TopsViewProductDetailTracking.
 * The store config supplies the affiliation, which is "" when the config is null, and it turns the
 * urlKey into the full product URL. The brand fills category, and the tracking category URL path,
 * split on "/", fills category2 through category5.
 */
package tech.valteno.tops.analytics.usecase.imp

import javax.inject.Inject

import tech.valteno.analytics.AnalyticEvent
import tech.valteno.analytics.AnalyticItem
import tech.valteno.analytics.Analytics
import tech.valteno.analytics.EventName
import tech.valteno.tops.analytics.usecase.ViewItemAnalyticEventUseCase
import tech.valteno.tops.base.provider.StoreConfigProvider
import tech.valteno.tops.detail.model.TopsViewProductDetailTracking

class ViewItemAnalyticEventUseCaseImp @Inject constructor(
    private val analytics: Analytics,
    private val storeConfigProvider: StoreConfigProvider
) : ViewItemAnalyticEventUseCase {
    override fun execute(topsViewProductDetailTracking: TopsViewProductDetailTracking) {
        // Only the first four segments are used, and missing ones become "". For example,
        // "food/snacks" gives category2 "food", category3 "snacks", and "" for category4 and
        // category5. An empty path splits into one empty segment.
        val pathSegment =
            topsViewProductDetailTracking.topsProductDetail.trackingCategoryUrlPath.split("/")
        // price is the product price while originalPrice is its trackingPrice. The image is the
        // first entry of imageUrlList, or the tracking object's own imageUrl when that list is
        // empty.
        analytics.log(
            AnalyticEvent(
                name = EventName.VIEW_ITEM,
                listType = "ProductDetail",
                currency = "THB",
                items = listOf(
                    AnalyticItem(
                        itemId = topsViewProductDetailTracking.topsProductDetail.sku,
                        itemName = topsViewProductDetailTracking.topsProductDetail.name,
                        affiliation = storeConfigProvider.storeConfig?.selectedStore ?: "",
                        price = topsViewProductDetailTracking.topsProductDetail.price,
                        originalPrice = topsViewProductDetailTracking.topsProductDetail.trackingPrice,
                        category = topsViewProductDetailTracking.topsProductDetail.trackingBrand,
                        category2 = pathSegment.getOrElse(0) { "" },
                        category3 = pathSegment.getOrElse(1) { "" },
                        category4 = pathSegment.getOrElse(2) { "" },
                        category5 = pathSegment.getOrElse(3) { "" },
                        productUrl = storeConfigProvider.completeProductUrl(
                            urlKey = topsViewProductDetailTracking.topsProductDetail.urlKey
                        ),
                        productImageUrl = topsViewProductDetailTracking.topsProductDetail.imageUrlList.firstOrNull() ?: topsViewProductDetailTracking.imageUrl,
                        itemListName = "ProductDetail",
                        quantity = 1
                    )
                )

            )
        )
    }
}
