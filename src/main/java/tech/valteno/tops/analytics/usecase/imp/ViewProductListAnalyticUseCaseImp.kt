/*
 * Logs VIEW_ITEM_LIST events for lists of products that come from two sources: catalog products
 * (execute) and home product relays (trackViewProducts). Each call logs one event with currency
 * "THB". Its listType is the first element's contentGroup, or "" for an empty list, and it holds
 * one AnalyticItem per input element, in input order. Both methods split the tracking category
 * path on "/" into category2 to category5. Both also take the affiliation and the full product URL
 * from the store config. They differ in how the item list name is built and in which product
 * fields fill the name, brand and original price.
 */
package tech.valteno.tops.analytics.usecase.imp

import javax.inject.Inject

import tech.valteno.analytics.AnalyticEvent
import tech.valteno.analytics.AnalyticItem
import tech.valteno.analytics.Analytics
import tech.valteno.analytics.EventName
import tech.valteno.tops.analytics.model.AnalyticsCatalogProduct
import tech.valteno.tops.analytics.usecase.ViewProductListAnalyticUseCase
import tech.valteno.tops.analytics.usecase.provider.CategoryAnalyticsProvider
import tech.valteno.tops.base.extension.formatItemListName
import tech.valteno.tops.base.provider.StoreConfigProvider
import tech.valteno.tops.v2.home.controller.relay.HomeProductRelay

class ViewProductListAnalyticUseCaseImp @Inject constructor(
    private val analytics: Analytics,
    private val storeConfigProvider: StoreConfigProvider,
    private val categoryAnalyticsProvider: CategoryAnalyticsProvider
) : ViewProductListAnalyticUseCase {
    /**
     * The first item's contentGroup picks the itemListName rule for every item, so a list that
     * mixes content groups follows its first element. An empty list logs an event with no items.
     */
    override fun execute(items: List<AnalyticsCatalogProduct>) {
        // This is null when items is empty.
        val listNameWithIndex = items.firstOrNull()?.contentGroup
        analytics.log(
            AnalyticEvent(
                name = EventName.VIEW_ITEM_LIST,
                listType = items.firstOrNull()?.contentGroup ?: "",
                currency = "THB",
                items = items.map { analyticsProduct ->
                    val pathSegment = analyticsProduct.topsCoreProduct.trackingCategoryPathUrl.split("/")
                    // Up to four path segments fill category2 to category5, and missing ones
                    // become "". The path "a/b/c/d/e" drops "e".
                    AnalyticItem(
                        affiliation = storeConfigProvider.storeConfig?.selectedStore ?: "",
                        category = analyticsProduct.topsCoreProduct.trackingBrand,
                        category2 = pathSegment.getOrElse(0) { "" },
                        category3 = pathSegment.getOrElse(1) { "" },
                        category4 = pathSegment.getOrElse(2) { "" },
                        category5 = pathSegment.getOrElse(3) { "" },
                        index = analyticsProduct.index,
                        itemId = analyticsProduct.topsCoreProduct.sku,
                        itemListName = when (listNameWithIndex) {
                            "ProductList_Category" -> {
                                // Category lists take one name from CategoryAnalyticsProvider for
                                // every item, ignoring each product's own itemListName.
                                categoryAnalyticsProvider.listNameCategory
                            }
                            "ProductList_Brand" -> analyticsProduct.itemListName
                            else -> {
                                // Any other content group, null included, passes the product's
                                // itemListName through formatItemListName. Brand lists use that
                                // name unchanged.
                                formatItemListName(analyticsProduct.itemListName)
                            }

                        },
                        itemName = analyticsProduct.topsCoreProduct.name,
                        price = analyticsProduct.topsCoreProduct.price,
                        originalPrice = analyticsProduct.topsCoreProduct.trackingPrice,
                        productImageUrl = analyticsProduct.topsCoreProduct.imageUrl,
                        productUrl = storeConfigProvider.completeProductUrl(
                            urlKey = analyticsProduct.topsCoreProduct.urlKey
                        )

                    )
                }

            )
        )


    }

    /**
     * Unlike execute, the item name comes from productDetail.description and category from
     * productDetail.brand, and originalPrice repeats price.
     */
    override fun trackViewProducts(products: List<HomeProductRelay>) {
        // This value is used both as listType and to format every item's list name, and it is ""
        // when products is empty.
        val listName = products.firstOrNull()?.contentGroup ?: ""
        analytics.log(
            AnalyticEvent(
                name = EventName.VIEW_ITEM_LIST,
                listType = listName,
                currency = "THB",
                items = products.map { homeProductRelay ->
                    val pathSegment = homeProductRelay.productDetail.trackingCategoryPathUrl.split("/")
                    // itemListName calls the formatItemListName extension on the relay's own name,
                    // with the shared list name as its argument.
                    AnalyticItem(
                        index = homeProductRelay.index,
                        category2 = pathSegment.getOrElse(0) { "" },
                        category3 = pathSegment.getOrElse(1) { "" },
                        category4 = pathSegment.getOrElse(2) { "" },
                        category5 = pathSegment.getOrElse(3) { "" },
                        affiliation = storeConfigProvider.storeConfig?.selectedStore ?: "",
                        category = homeProductRelay.productDetail.brand,
                        itemId = homeProductRelay.productDetail.sku,
                        itemName = homeProductRelay.productDetail.description,
                        price = homeProductRelay.productDetail.price,
                        originalPrice = homeProductRelay.productDetail.price,
                        productImageUrl = homeProductRelay.productDetail.image,
                        itemListName = homeProductRelay.itemListName.formatItemListName(listName),
                        productUrl = storeConfigProvider.completeProductUrl(
                            urlKey = homeProductRelay.productDetail.urlKey
                        )

                    )
                }
            )
        )
    }
}
