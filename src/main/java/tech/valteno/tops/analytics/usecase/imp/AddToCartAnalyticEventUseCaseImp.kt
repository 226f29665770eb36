/*
 * Logs one add-to-cart analytics event for a single cart item. It combines the item's fields with
 * the user's id and login status from UserProfileProvider, the selected store and full product URL
 * from StoreConfigProvider, and a category list name from CategoryAnalyticsProvider. The event
 * always uses currency THB and holds exactly one AnalyticItem.
 */
package tech.valteno.tops.analytics.usecase.imp

import javax.inject.Inject
import tech.valteno.analytics.AnalyticEvent
import tech.valteno.analytics.AnalyticItem
import tech.valteno.analytics.Analytics
import tech.valteno.analytics.EventName
import tech.valteno.tops.analytics.usecase.AddToCartAnalyticEventUseCase
import tech.valteno.tops.analytics.usecase.provider.CategoryAnalyticsProvider
import tech.valteno.tops.base.extension.formatItemListName
import tech.valteno.tops.base.extension.formatReplaceDelimitersSpiltWithCommaSlash
import tech.valteno.tops.base.provider.StoreConfigProvider
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.cart.model.TopsUpdateCartItem

/**
 * Keeps no state of its own beyond the injected collaborators, so each call reads the user profile
 * and store config as they are at that moment.
 */
class AddToCartAnalyticEventUseCaseImp @Inject constructor(
    private val analytics: Analytics,
    private val storeConfigProvider: StoreConfigProvider,
    private val userProfileProvider: UserProfileProvider,
    private val categoryAnalyticsProvider: CategoryAnalyticsProvider
) : AddToCartAnalyticEventUseCase {

    /**
     * The item's own brand is used unless it is empty, in which case the GTM brand is sent. The
     * quantity argument, not a value stored on the item, becomes the logged quantity.
     */
    override fun execute(topsUpdateCartItem: TopsUpdateCartItem, quantity: Int) {
        // The GTM category path is split on " > " into at most five levels. For "Food > Snacks >
        // Chips", category, category2 and category3 get Food, Snacks and Chips, category4 and
        // category5 fall back to empty strings, and a sixth level would be dropped.
        val topsProductGtmProductCategoryList = topsUpdateCartItem.gtmData.category.split(" > ")

        // itemListName depends on contentGroup. "ProductList_Category" takes the provider's
        // listNameCategory, and WishList, ProductList_Brand, Cart, Home and ProductDetail send the
        // item's itemListName unchanged. Any other group passes it through formatItemListName.
        // Affiliation and productImageUrl become empty strings when no store config or no image
        // exists, and only the first image URL is sent.
        analytics.log(
            event = AnalyticEvent(
                name = EventName.ADD_TO_CART,
                contentGroup = topsUpdateCartItem.contentGroup,
                userId = userProfileProvider.topsCustomer.id.toString(),
                loginStatus = userProfileProvider.loginStatus,
                currency = "THB",
                items = listOf(
                    AnalyticItem(
                        affiliation = storeConfigProvider.storeConfig?.selectedStore.orEmpty(),
                        brand = topsUpdateCartItem.brand.takeIf { it.isNotEmpty() }
                            ?: topsUpdateCartItem.gtmData.brand,
                        category = topsProductGtmProductCategoryList.getOrElse(0) { "" },
                        category2 = topsProductGtmProductCategoryList.getOrElse(1) { "" },
                        category3 = topsProductGtmProductCategoryList.getOrElse(2) { "" },
                        category4 = topsProductGtmProductCategoryList.getOrElse(3) { "" },
                        category5 = topsProductGtmProductCategoryList.getOrElse(4) { "" },
                        categoryId = topsUpdateCartItem.gtmData.categoryIdLevelTwo,
                        categoryUrlKey = topsUpdateCartItem.gtmData.category.formatReplaceDelimitersSpiltWithCommaSlash(),
                        itemId = topsUpdateCartItem.sku,
                        itemListName = when (topsUpdateCartItem.contentGroup) {
                            "ProductList_Category" -> categoryAnalyticsProvider.listNameCategory
                            "WishList",
                            "ProductList_Brand",
                            "Cart",
                            "Home",
                            "ProductDetail" -> topsUpdateCartItem.itemListName
                            else -> formatItemListName(topsUpdateCartItem.itemListName)
                        },
                        itemName = topsUpdateCartItem.name,
                        originalPrice = topsUpdateCartItem.originalPrice,
                        price = topsUpdateCartItem.price,
                        productImageUrl = topsUpdateCartItem.imageUrlList.firstOrNull().orEmpty(),
                        productUrl = storeConfigProvider.completeProductUrl(topsUpdateCartItem.urlKey),
                        quantity = quantity
                    )
                )
            )
        )
    }
}
