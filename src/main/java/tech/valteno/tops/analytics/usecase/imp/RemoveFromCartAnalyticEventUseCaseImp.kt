/*
 * Logs one REMOVE_FROM_CART analytics event that covers every entry in the given list. Each
 * AnalyticsRemoveFromCart is mapped to an AnalyticItem built from its topsUpdateCartItem. The
 * store comes from StoreConfigProvider and, for category lists, the list name from
 * CategoryAnalyticsProvider. Event-level contentGroup comes from the first entry only. Customer
 * alias and login status come from UserProfileProvider.
 */
package tech.valteno.tops.analytics.usecase.imp

import javax.inject.Inject
import tech.valteno.analytics.AnalyticEvent
import tech.valteno.analytics.AnalyticItem
import tech.valteno.analytics.Analytics
import tech.valteno.analytics.EventName
import tech.valteno.tops.analytics.model.AnalyticsRemoveFromCart
import tech.valteno.tops.analytics.usecase.RemoveFromCartAnalyticEventUseCase
import tech.valteno.tops.analytics.usecase.provider.CategoryAnalyticsProvider
import tech.valteno.tops.base.extension.formatItemListName
import tech.valteno.tops.base.extension.formatReplaceDelimitersSpiltWithCommaSlash
import tech.valteno.tops.base.provider.StoreConfigProvider
import tech.valteno.tops.base.provider.UserProfileProvider

class RemoveFromCartAnalyticEventUseCaseImp @Inject constructor(
    private val analytics: Analytics,
    private val storeConfigProvider: StoreConfigProvider,
    private val userProfileProvider: UserProfileProvider,
    private val categoryAnalyticsProvider: CategoryAnalyticsProvider
) : RemoveFromCartAnalyticEventUseCase {

    /**
     * An empty list still logs an event, with no items and contentGroup "". When entries differ in
     * contentGroup, only the first one's value is sent at event level, though each item still
     * picks its own list name.
     */
    override fun execute(items: List<AnalyticsRemoveFromCart>) {
        analytics.log(
            event = AnalyticEvent(
                name = EventName.REMOVE_FROM_CART,
                currency = "THB",
                contentGroup = items.firstOrNull()?.topsUpdateCartItem?.contentGroup ?: "",
                customerAlias = userProfileProvider.topsCustomer.id.toString(),
                items = items.map {
                    // run only scopes the local values here; its last expression, the
                    // AnalyticItem, becomes the mapped element.
                    run {
                        val item = it.topsUpdateCartItem
                        // Categories here are split on " > ". For example, "Food > Snacks > Chips"
                        // fills category1 to category3 and leaves category4 and category5 as "".
                        // categoryUrlKey uses the reformatted full string instead.
                        val category = item.gtmData.category.split(" > ")
                        // brand falls back to gtmData.brand when the item's brand is empty. The
                        // image is the first entry of imageUrlList, or "" if that list is empty.
                        // categoryId takes categoryIdLevelTwo.
                        AnalyticItem(
                            itemId = item.sku,
                            variant = item.sku,
                            itemName = item.name,
                            affiliation = storeConfigProvider.storeConfig?.selectedStore ?: "",
                            price = item.price,
                            brand = item.brand.ifEmpty { item.gtmData.brand },
                            productUrl = storeConfigProvider.completeProductUrl(item.urlKey),
                            productImageUrl = item.imageUrlList.firstOrNull() ?: "",
                            categoryUrlKey = item.gtmData.category.formatReplaceDelimitersSpiltWithCommaSlash(),
                            categoryId = item.gtmData.categoryIdLevelTwo,
                            category = category.getOrElse(0) { "" },
                            category2 = category.getOrElse(1) { "" },
                            category3 = category.getOrElse(2) { "" },
                            category4 = category.getOrElse(3) { "" },
                            category5 = category.getOrElse(4) { "" },
                            quantity = if (it.changeQuantity > 0) it.changeQuantity else item.quantity,
                            originalPrice = item.originalPrice,
                            itemListName = when (item.contentGroup) {
                                "WishList" -> {
                                    // WishList, ProductList_Brand, Cart, Home and ProductDetail
                                    // all send itemListName unformatted. Unlike product clicks,
                                    // ProductDetail gets no section suffix here.
                                    item.itemListName
                                }
                                "ProductList_Brand" -> {
                                    item.itemListName
                                }
                                "Cart" -> {
                                    item.itemListName
                                }
                                "Home" -> {
                                    item.itemListName
                                }
                                "ProductDetail" -> {
                                    item.itemListName
                                }
                                "ProductList_Category" -> {
                                    // Category lists use the name CategoryAnalyticsProvider holds
                                    // at log time instead of the item's own itemListName.
                                    categoryAnalyticsProvider.listNameCategory
                                }
                                else -> {
                                    // Any other contentGroup, including "", goes through
                                    // formatItemListName. quantity uses changeQuantity when it is
                                    // positive, so removing 2 of 5 sends 2, while a changeQuantity
                                    // of 0 sends the item's full quantity of 5.
                                    formatItemListName(item.itemListName)
                                }
                            }
                        )
                    }
                },
                loginStatus = userProfileProvider.loginStatus
            )
        )
    }
}
