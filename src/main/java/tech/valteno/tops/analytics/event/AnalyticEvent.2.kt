package tech.valteno.tops.analytics.event

import androidx.core.os.bundleOf
import org.json.JSONObject
import tech.valteno.tops.analytics.interfaces.AnalyticEventType
import tech.valteno.tops.analytics.interfaces.AnalyticProviderType
import tech.valteno.tops.analytics.model.AnalyticsCartItem
import tech.valteno.tops.analytics.model.AnalyticsCatalogProduct
import tech.valteno.tops.analytics.provider.BranchAnalyticsProvider
import tech.valteno.tops.analytics.provider.FacebookAnalyticsProvider
import tech.valteno.tops.analytics.provider.FirebaseAnalyticsProvider
import tech.valteno.tops.base.extension.md5
import tech.valteno.tops.cart.model.TopsCartTotalItem
import tech.valteno.tops.checkout.model.TopsOrderItem

/**
 * Each event is turned into a parameter map per analytics provider. A provider that a builder does
 * not match gets an empty map, so only the matched providers receive fields.
 */
abstract class AnalyticEvent : AnalyticEventType {
    class AddToCart(
        val analyticsAddCartItemList: List<AnalyticsCartItem>,
        val topsCartTotal: TopsCartTotal?
    ) : AnalyticEvent()

    class Login(
        val methodLogin: String,
        val email: String
    ) : AnalyticEvent()

    /**
     * eventName is fixed by each subclass to a literal equal to the subclass name.
     */
    abstract class SelectContent(
        val eventName: String
    ) : AnalyticEvent() {
        class ClickAutoSuggestItemEvent(
            val searchTerm: String,
            val itemName: String,
            val itemListName: String,
            val queryId: String
        ) :
            SelectContent("ClickAutoSuggestItemEvent")

        class ClickAutoSuggestProductEvent(
            val itemId: String,
            val itemName: String,
            val itemBrand: String,
            val itemCategory: String,
            val itemListName: String,
            val price: Double,
            val index: Int
        ) : SelectContent("ClickAutoSuggestProductEvent")

        class SearchSuggestionEvent(
            val itemName: String,
            val itemListName: String,
            val index: Int,
            val searchTerm: String,
            val queryId: String
        ) : SelectContent("SearchSuggestionEvent")
    }

    class InstantSearchQueryEvent(
        val status: SearchStatus,
        val searchTerm: String,
        val queryId: String
    ) : AnalyticEvent()

    class PrePurchase(
        val transactionId: String,
        val coupon: String,
        val tax: Double,
        val shipping: Double,
        val value: Double,
        val paymentMethod: String,
        val productsPurchase: List<AnalyticsProduct>
    ) :
        AnalyticEvent()

    class ScreenViewEvent(val screenName: String, val screenClass: String) : AnalyticEvent()

    class SelectBanner(
        val name: String,
        val sectionName: String,
        val position: Int,
        val bannerImg: String,
        val bannerPath: String
    ) : AnalyticEvent()

    class ForgetPassword(
        val email: String
    ) : AnalyticEvent()

    /**
     * step is expected to be one of the constants below.
     */
    class CheckoutProgress(
        val step: Int,
        val option: String,
    ) : AnalyticEvent() {
        companion object {
            /**
             * DELIVERY_STEP is 1 and PAYMENT_STEP is 2, giving the order of the checkout steps.
             */
            const val DELIVERY_STEP = 1
            const val PAYMENT_STEP = 2
        }
    }

    class BeginCheckout(
        val value: Double,
        val items: List<TopsCartTotalItem>
    ) : AnalyticEvent()

    class RemoveFromCart(
        val analyticsRemoveCartItemList: List<AnalyticsCartItem>,
    ) : AnalyticEvent()

    class Search(
        val querySearch: String
    ) : AnalyticEvent()

    class Purchase(
        val transactionId: String,
        val coupon: String,
        val tax: Double,
        val shipping: Double,
        val value: Double,
        val paymentMethod: String,
        val orderItemList: List<TopsOrderItem>
    ) : AnalyticEvent()

    class BranchInstall(
        val referringParams: JSONObject
    ) : AnalyticEvent()

    class BranchOpen(
        val referringParams: JSONObject
    ) : AnalyticEvent()

    private fun buildAddToCartItems(analyticEvent: AddToCart): Map<String, Any?> {
        /**
         * Top-level fields come only from the first cart item, while "items" covers the whole
         * list. For example, price 35.5 and quantity 2 give a value of 71.0.
         */
        val analyticsCartItem = analyticEvent.analyticsAddCartItemList.firstOrNull()?.let { cartItem ->
            mapOf(
                "item_id" to cartItem.sku,
                "item_name" to cartItem.name,
                "price" to cartItem.price,
                "item_category" to cartItem.category,
                "item_brand" to cartItem.brand,
                "currency" to "THB",
                "quantity" to cartItem.quantity,
                "value" to (cartItem.price * cartItem.quantity),
                "query_id" to cartItem.queryId,
                "item_list_name" to cartItem.productListBy,
                "search_term" to cartItem.searchTerm,
                // Category, brand, query id and search term of each bundle come from the first item
                "items" to analyticEvent.analyticsAddCartItemList.map {
                    // Each item becomes its own Bundle, so "items" is a list of Bundles rather
                    // than of maps.
                    bundleOf(
                        "item_id" to it.sku,
                        "item_name" to it.name,
                        "price" to it.price,
                        "item_category" to cartItem.category,
                        "item_brand" to cartItem.brand,
                        "currency" to "THB",
                        "quantity" to it.quantity,
                        "query_id" to cartItem.queryId,
                        "item_list_name" to it.productListBy,
                        "search_term" to cartItem.searchTerm,
                    )
                }
            )
        }
        /**
         * An empty cart item list yields an empty map, so no add-to-cart fields are sent at all.
         */
        return analyticsCartItem ?: emptyMap()
    }

    /**
     * Only Facebook receives banner fields. The section name goes out as creative_name and the
     * position as creative_slot.
     */
    private fun buildSelectBannerParams(
        analyticEvent: SelectBanner,
        analyticProviderType: AnalyticProviderType
    ): Map<String, Any?> = when (analyticProviderType) {
        is FacebookAnalyticsProvider -> buildMap {
            put("content_type", "banner")
            put("item_name", analyticEvent.name)
            put("creative_name", analyticEvent.sectionName)
            put("creative_slot", analyticEvent.position)
            put("banner_img", analyticEvent.bannerImg)
            put("banner_path", analyticEvent.bannerPath)
        }

        else -> emptyMap<String, Any?>()
    }

    /**
     * Firebase and Facebook get the screen name and class, while Branch and any other provider get
     * nothing.
     */
    private fun buildScreenViewParams(
        analyticEvent: ScreenViewEvent,
        analyticProviderType: AnalyticProviderType
    ) = when (analyticProviderType) {
        is FirebaseAnalyticsProvider, is FacebookAnalyticsProvider -> buildMap {
            put("screen_name", analyticEvent.screenName)
            put("screen_class", analyticEvent.screenClass)
        }
        is BranchAnalyticsProvider -> emptyMap<String, Any>()
        else -> emptyMap()
    }

    private fun buildClickAutoSuggestItemParams(
        analyticEvent: SelectContent.ClickAutoSuggestItemEvent,
        analyticProviderType: AnalyticProviderType
    ): Map<String, Any?> {
        // Only Facebook receives these fields. Branch, Firebase and any other provider get an
        // empty map.
        return when (analyticProviderType) {
            is FacebookAnalyticsProvider -> mapOf(
                "search_term" to analyticEvent.searchTerm,
                "item_name" to analyticEvent.itemName,
                "item_list_name" to analyticEvent.itemListName,
                "query_id" to analyticEvent.queryId
            )

            is BranchAnalyticsProvider, is FirebaseAnalyticsProvider -> {
                emptyMap()
            }

            else -> emptyMap()
        }
    }

    private fun buildClickAutoSuggestProductParams(
        analyticEvent: SelectContent.ClickAutoSuggestProductEvent,
        analyticProviderType: AnalyticProviderType
    ): Map<String, Any?> {
        // Only Facebook receives product fields, including the list index and price.
        return when (analyticProviderType) {
            is FacebookAnalyticsProvider -> mapOf(
                "item_id" to analyticEvent.itemId,
                "item_name" to analyticEvent.itemName,
                "item_brand" to analyticEvent.itemBrand,
                "item_category" to analyticEvent.itemCategory,
                "item_list_name" to analyticEvent.itemListName,
                "price" to analyticEvent.price,
                "index" to analyticEvent.index
            )

            is BranchAnalyticsProvider, is FirebaseAnalyticsProvider -> {
                emptyMap()
            }

            else -> emptyMap()
        }
    }

    private fun buildInstantSearchQueryParams(
        analyticEvent: InstantSearchQueryEvent,
        analyticProviderType: AnalyticProviderType
    ): Map<String, Any?> {
        // status is sent as its type value rather than as the enum itself.
        return when (analyticProviderType) {
            is FacebookAnalyticsProvider -> mapOf(
                "search_term" to analyticEvent.searchTerm,
                "status" to analyticEvent.status.type,
                "query_id" to analyticEvent.queryId
            )

            is BranchAnalyticsProvider, is FirebaseAnalyticsProvider -> {
                emptyMap()
            }

            else -> emptyMap()
        }
    }

    /**
     * Currency is fixed to THB. Only Facebook receives these fields.
     */
    private fun buildPrePurchaseParams(analyticEvent: PrePurchase, analyticProviderType: AnalyticProviderType): Map<String, Any?> = when (analyticProviderType) {
        is FacebookAnalyticsProvider -> buildMap {
            put("transaction_id", analyticEvent.transactionId)
            put("coupon", analyticEvent.coupon)
            put("tax", analyticEvent.tax)
            put("shipping", analyticEvent.shipping)
            put("value", analyticEvent.value)
            put("currency", "THB")
            put("payment_method", analyticEvent.paymentMethod)
        }

        else -> emptyMap()
    }

    /**
     * Only the login method is sent. The email held by Login is not part of these params.
     */
    private fun buildLoginParams(analyticEvent: Login, analyticProviderType: AnalyticProviderType) = when (analyticProviderType) {
        is FacebookAnalyticsProvider -> buildMap {
            put("method", analyticEvent.methodLogin)
        }

        else -> emptyMap()
    }

    private fun buildSearchSuggestionParams(
        analyticEvent: SelectContent.SearchSuggestionEvent,
        analyticProviderType: AnalyticProviderType
    ): Map<String, Any?> {
        // Only Facebook receives suggestion fields. All other providers get an empty map.
        return when (analyticProviderType) {
            is FacebookAnalyticsProvider -> mapOf(
                "item_name" to analyticEvent.itemName,
                "item_list_name" to analyticEvent.itemListName,
                "index" to analyticEvent.index,
                "search_term" to analyticEvent.searchTerm,
                "query_id" to analyticEvent.queryId
            )

            is BranchAnalyticsProvider, is FirebaseAnalyticsProvider -> {
                emptyMap()
            }

            else -> emptyMap()
        }
    }

    private fun getCatalogProductPrice(analyticsProduct: AnalyticsCatalogProduct): Double {
        return if (analyticsProduct.topsCoreProduct.shouldShowSpecialPrice) {
            analyticsProduct.topsCoreProduct.specialPrice
        } else {
            analyticsProduct.topsCoreProduct.price
        }
    }

    private fun buildRemoveFromCartItems(analyticEvent: RemoveFromCart): Map<String, Any?> {
        // As with add-to-cart, the first item drives the top-level fields and an empty list yields
        // an empty map. Unlike add-to-cart, no query_id, item_list_name or search_term is
        // included.
        val analyticsRemoveCartItem = analyticEvent.analyticsRemoveCartItemList.firstOrNull()?.let { cartItem ->
            mapOf(
                "item_id" to cartItem.sku,
                "item_name" to cartItem.name,
                "price" to cartItem.price,
                "item_category" to cartItem.category,
                "item_brand" to cartItem.brand,
                "currency" to "THB",
                "quantity" to cartItem.quantity,
                "value" to (cartItem.price * cartItem.quantity),
                // Category and brand of each bundle come from the first item
                "items" to analyticEvent.analyticsRemoveCartItemList.map {
                    bundleOf(
                        "item_id" to it.sku,
                        "item_name" to it.name,
                        "price" to it.price,
                        "item_category" to cartItem.category,
                        "item_brand" to cartItem.brand,
                        "currency" to "THB",
                        "quantity" to it.quantity
                    )
                }
            )
        }
        return analyticsRemoveCartItem ?: emptyMap()
    }

    /**
     * Only Facebook receives the item fields. Other providers get an empty map even when the list
     * is not empty.
     */
    private fun buildRemoveFromCartParams(analyticEvent: RemoveFromCart, analyticProviderType: AnalyticProviderType) = when (analyticProviderType) {
        is FacebookAnalyticsProvider -> buildRemoveFromCartItems(analyticEvent)
        else -> emptyMap()
    }

    /**
     * Branch and any other provider get no fields for this event.
     */
    private fun buildForgetPasswordParams(
        analyticEvent: ForgetPassword, analyticProviderType: AnalyticProviderType
    ) = when (analyticProviderType) {
        is FacebookAnalyticsProvider, is FirebaseAnalyticsProvider -> buildMap {
            // The email is sent only as its md5 hash, never as the raw address, to both Facebook
            // and Firebase.
            put("email", analyticEvent.email.md5())
        }

        is BranchAnalyticsProvider -> emptyMap<String, String>()
        else -> emptyMap()
    }

    /**
     * Every provider currently gets an empty map, so step and option are not sent as params.
     */
    private fun buildCheckoutProgressParams(
        analyticEvent: CheckoutProgress, analyticProviderType: AnalyticProviderType
    ) = when (analyticProviderType) {
        is BranchAnalyticsProvider, is FacebookAnalyticsProvider, is FirebaseAnalyticsProvider -> emptyMap<String, Any>()
        else -> emptyMap()
    }

    /**
     * Only Facebook receives the search term.
     */
    private fun buildSearchParams(analyticEvent: Search, analyticProviderType: AnalyticProviderType) = when (analyticProviderType) {
        is FacebookAnalyticsProvider -> buildMap {
            put("search_term", analyticEvent.querySearch)
        }

        else -> emptyMap()
    }

    /**
     * All three providers receive the same link fields, taken from Branch's referring parameters.
     */
    private fun buildBranchOpenParams(analyticEvent: BranchOpen, analyticProviderType: AnalyticProviderType): Map<String, Any?> =
        when (analyticProviderType) {
            is BranchAnalyticsProvider, is FacebookAnalyticsProvider, is FirebaseAnalyticsProvider -> buildMap {
                put("clicked_branch_link", analyticEvent.referringParams.getBoolean("+clicked_branch_link"))
                // optString yields an empty string for each absent key here as well.
                put("click_timestamp", analyticEvent.referringParams.optString("+click_timestamp"))
                // The escaped dollar keeps "$og_title" and "$og_image_url" as literal JSON keys
                // rather than templates.
                put("link_title", analyticEvent.referringParams.optString("\$og_title"))
                put("link_image", analyticEvent.referringParams.optString("\$og_image_url"))
                put("utm_campaign", analyticEvent.referringParams.optString("~campaign"))
                put("utm_medium", analyticEvent.referringParams.optString("~channel"))
                put("utm_source", analyticEvent.referringParams.optString("~feature"))
            }

            else -> emptyMap()
        }

    /**
     * All three providers receive the same link fields as for BranchOpen.
     */
    private fun buildBranchInstallParams(analyticEvent: BranchInstall, analyticProviderType: AnalyticProviderType): Map<String, Any?> =
        when (analyticProviderType) {
            is BranchAnalyticsProvider, is FacebookAnalyticsProvider, is FirebaseAnalyticsProvider -> buildMap {
                // optBoolean yields false when "+clicked_branch_link" is absent or not a boolean,
                // so a missing key does not throw.
                put("clicked_branch_link", analyticEvent.referringParams.optBoolean("+clicked_branch_link"))
                // optString yields an empty string for absent keys, so every link field is always
                // present in the map.
                put("click_timestamp", analyticEvent.referringParams.optString("+click_timestamp"))
                // The backslash stops Kotlin from reading $og_title as a string template, so the
                // key is the literal "$og_title".
                put("link_title", analyticEvent.referringParams.optString("\$og_title"))
                put("link_image", analyticEvent.referringParams.optString("\$og_image_url"))
                put("utm_campaign", analyticEvent.referringParams.optString("~campaign"))
                put("utm_medium", analyticEvent.referringParams.optString("~channel"))
                put("utm_source", analyticEvent.referringParams.optString("~feature"))
            }

            else -> emptyMap()
        }

    /**
     * The order value, tax and shipping are passed through as given and are not recomputed from
     * the items. Each item's price is its tax-inclusive base price.
     */
    private fun buildPurchaseParams(analyticEvent: Purchase, analyticProviderType: AnalyticProviderType) = when (analyticProviderType) {
        is FacebookAnalyticsProvider -> mapOf(
            "transaction_id" to analyticEvent.transactionId,
            "coupon" to analyticEvent.coupon,
            "tax" to analyticEvent.tax,
            "shipping" to analyticEvent.shipping,
            "value" to analyticEvent.value,
            "currency" to "THB",
            "payment_method" to analyticEvent.paymentMethod,
            "items" to analyticEvent.orderItemList.map { orderItem ->
                bundleOf(
                    "item_id" to orderItem.sku,
                    "item_name" to orderItem.extensionAttributes.gtmData.productName,
                    "price" to orderItem.basePriceInclTax,
                    "item_brand" to orderItem.extensionAttributes.gtmData.brand,
                    "item_category" to orderItem.extensionAttributes.gtmData.category,
                    "currency" to "THB",
                    "quantity" to orderItem.qtyOrdered
                )
            }
        )

        else -> emptyMap()
    }


    /**
     * value is passed through as given and is not summed from the items. Item names, brands and
     * categories are read from each product's gtmData.
     */
    private fun buildBeginCheckoutParams(analyticEvent: BeginCheckout, analyticProviderType: AnalyticProviderType) = when (analyticProviderType) {
        is FacebookAnalyticsProvider -> mapOf(
            "value" to analyticEvent.value,
            "currency" to "THB",
            "items" to analyticEvent.items.map { cartItem ->
                bundleOf(
                    "item_id" to cartItem.sku,
                    "item_name" to cartItem.coreProduct.extensionAttributes.gtmData.productName,
                    "price" to cartItem.basePriceInclTax,
                    "item_brand" to cartItem.coreProduct.extensionAttributes.gtmData.brand,
                    "item_category" to cartItem.coreProduct.extensionAttributes.gtmData.category,
                    "currency" to "THB",
                    "quantity" to cartItem.qty
                )
            }
        )

        else -> emptyMap()
    }

}
