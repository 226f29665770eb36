/*
 * Turns one product click into a SELECT_ITEM analytics event that holds a single item. execute
 * reads the clicked product from AnalyticsProductClick and the store from StoreConfigProvider. For
 * category list screens it also takes the list name from CategoryAnalyticsProvider. It then passes
 * the finished AnalyticEvent to Analytics.log in one call. No state is kept between calls, so each
 * click is built and logged on its own.
 */
package tech.valteno.tops.analytics.usecase.imp

import javax.inject.Inject
import tech.valteno.analytics.AnalyticEvent
import tech.valteno.analytics.AnalyticItem
import tech.valteno.analytics.Analytics
import tech.valteno.analytics.EventName
import tech.valteno.tops.analytics.model.AnalyticsProductClick
import tech.valteno.tops.analytics.usecase.ProductClickAnalyticEventUseCase
import tech.valteno.tops.analytics.usecase.provider.CategoryAnalyticsProvider
import tech.valteno.tops.base.extension.formatItemListName
import tech.valteno.tops.base.provider.StoreConfigProvider

class ProductClickAnalyticEventUseCaseImp @Inject constructor(
    private val analytics: Analytics,
    private val storeConfigProvider: StoreConfigProvider,
    private val categoryAnalyticsProvider: CategoryAnalyticsProvider
) : ProductClickAnalyticEventUseCase {

    /**
     * Currency is fixed to "THB" whatever the store, and the providers are read when the event is
     * built, so the log reflects their values at that moment.
     */
    override fun execute(analyticsProductClick: AnalyticsProductClick) {
        // Build Item info
        val topsCoreProduct = analyticsProductClick.topsCoreProduct
        // Up to five category levels come from this split, and missing levels become "". For
        // example, "food/snacks" fills category1 and category2 and leaves category3 to category5
        // as "". Levels past the fifth appear only in categoryUrlKey.
        val categorys = topsCoreProduct.trackingCategoryPathUrl.split("/")
        // affiliation becomes "" when storeConfig is null, so a missing store config does not stop
        // the log. index is sent one-based, so a click at position 0 is logged as 1. itemId and
        // variant both carry the sku.
        analytics.log(
            event = AnalyticEvent(
                name = EventName.SELECT_ITEM,
                contentGroup = analyticsProductClick.contentGroup,
                currency = "THB",
                items = listOf(
                    AnalyticItem(
                        affiliation = storeConfigProvider.storeConfig?.selectedStore ?: "",
                        brand = topsCoreProduct.trackingBrand,
                        category = categorys.getOrElse(0) { "" },
                        category2 = categorys.getOrElse(1) { "" },
                        category3 = categorys.getOrElse(2) { "" },
                        category4 = categorys.getOrElse(3) { "" },
                        category5 = categorys.getOrElse(4) { "" },
                        categoryId = topsCoreProduct.trackingCategoryId,
                        categoryUrlKey = topsCoreProduct.trackingCategoryPathUrl,
                        index = analyticsProductClick.index + 1,
                        itemId = topsCoreProduct.sku,
                        itemListName = when (analyticsProductClick.contentGroup) {
                            "ProductList_Brand" -> {
                                // Brand lists send itemListName as given, without the
                                // formatItemListName step that the else branch applies.
                                analyticsProductClick.itemListName
                            }
                            "ProductDetail" -> {
                                // With no section name the list name is just "ProductDetail"; a
                                // section "related" gives "ProductDetail|related".
                                if (analyticsProductClick.sectionName.isEmpty()) {
                                    "ProductDetail"
                                } else {
                                    "ProductDetail|${analyticsProductClick.sectionName}"
                                }
                            }
                            "ProductList_Category" -> {
                                // Category lists ignore the click's own itemListName and use
                                // whatever name CategoryAnalyticsProvider holds when the click is
                                // logged.
                                categoryAnalyticsProvider.listNameCategory
                            }
                            else -> {
                                // Any contentGroup not matched above, including an empty one, goes
                                // through formatItemListName.
                                formatItemListName(analyticsProductClick.itemListName)
                            }
                        },
                        itemName = topsCoreProduct.name,
                        price = topsCoreProduct.trackingPrice,
                        productImageUrl = topsCoreProduct.imageUrl,
                        productUrl = storeConfigProvider.completeProductUrl(topsCoreProduct.urlKey),
                        variant = topsCoreProduct.sku
                    )
                )
            )
        )
    }
}
