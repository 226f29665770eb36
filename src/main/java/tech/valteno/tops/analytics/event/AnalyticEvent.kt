package tech.valteno.tops.analytics.event

import androidx.core.os.bundleOf
import tech.valteno.tops.analytics.interfaces.AnalyticEventType
import tech.valteno.tops.analytics.interfaces.AnalyticProviderType
import tech.valteno.tops.analytics.provider.BranchAnalyticsProvider
import tech.valteno.tops.analytics.provider.FacebookAnalyticsProvider
import tech.valteno.tops.analytics.provider.FirebaseAnalyticsProvider

// Analytic events and the helpers that build the parameter map each provider receives for them.
public sealed class AnalyticEvent : AnalyticEventType {

    /**
     * These are const val, so their values are inlined into every caller at compile time. A caller
     * compiled against an old value keeps that value until it is rebuilt. Several constants share
     * one value, for example CONTENT_GROUP_CART and LIST_NAME_CART, so comparing a string against
     * them cannot tell the two uses apart.
     */
    public companion object {
        public const val AFFILIATION_ONLINE: String = "online"
        public const val ALL_CATEGORIES: String = "All_categories"
        public const val BU_NAME: String = "acme"
        public const val CATEGORY_INDEX1: Int = 0
        public const val CATEGORY_INDEX2: Int = 1
        public const val CHANGE_DELIVERY: String = "change_delivery"
        public const val CHANGE_STORE: String = "change_store"
        public const val COMMA_WITH_SLASH_SPILT: String = ",/"
        public const val CONTENT_GROUP_ACCOUNT: String = "Account"
        public const val CONTENT_GROUP_CART: String = "Cart"
        public const val CONTENT_GROUP_CHECKOUT: String = "checkout"
        public const val CONTENT_GROUP_COUPON: String = "Coupon"
        public const val CONTENT_GROUP_HOME: String = "Home"
        public const val CONTENT_GROUP_LOGIN: String = "Login & Registration"
        /**
         * This is the same string as CONTENT_GROUP_LOGIN and CONTENT_GROUP_SIGN_UP. Editing one
         * leaves the others unchanged, so the three can drift apart.
         */
        public const val CONTENT_GROUP_LOGIN_REGISTRATION: String = "Login & Registration"
        public const val CONTENT_GROUP_MENU: String = "Menu"
        public const val CONTENT_GROUP_MY_COUPON: String = "My Coupon"
        public const val CONTENT_GROUP_PRODUCTLIST: String = "ProductList"
        public const val CONTENT_GROUP_PRODUCTLIST_BRAND: String = "ProductList_Brand"
        public const val CONTENT_GROUP_PRODUCTLIST_CAMPAIGN: String = "ProductList_Campaign"
        public const val CONTENT_GROUP_PRODUCTLIST_CATEGORY: String = "ProductList_Category"
        public const val CONTENT_GROUP_PRODUCTLIST_COUNTRY: String = "ProductList_Country"
        public const val CONTENT_GROUP_PRODUCT_DETAIL: String = "ProductDetail"
        public const val CONTENT_GROUP_SCAN_BARCODE: String = "Scan_Barcode"
        public const val CONTENT_GROUP_SEARCH_RESULTS: String = "SearchResults"
        public const val CONTENT_GROUP_SIGN_UP: String = "Login & Registration"
        public const val CONTENT_GROUP_T1_CONNECT: String = "AcmeT1Connect"
        public const val CONTENT_GROUP_WISHLIST: String = "WishList"
        public const val CONTENT_TYPE_BANNER: String = "banner"
        public const val CONTENT_TYPE_BUTTON: String = "button"
        public const val CONTENT_TYPE_PRODUCT: String = "product"
        /**
         * Every Facebook map that carries a price or coupon hard-codes this currency.
         */
        public const val CURRENCY_THB: String = "THB"
        /**
         * The -1 sentinels mark a missing number, so a genuine -1 cannot be told apart from not
         * found.
         */
        public const val DEFAULT_DOUBLE_NOT_FOUND: Double = -1.0
        public const val DEFAULT_EMPTY: String = ""
        public const val DEFAULT_INT_NOT_FOUND: Int = -1
        public const val DEFAULT_MARKETPLACE_NAME: String = "Acme"
        public const val DEFAULT_MARKETPLACE_TYPE: String = "Retail"
        public const val DEFAULT_PAYMENT_TYPE: String = "free"
        /**
         * The spaces are part of the delimiter: "A > B" splits into "A" and "B", while "A>B" does
         * not split at all.
         */
        public const val DELIMITERS_SPILT_CATEGORY: String = " > "
        public const val EVENT_APPLY_COUPON: String = "apply_coupon"
        public const val EVENT_BRANCH_INSTALL: String = "branch_install"
        public const val EVENT_BRANCH_OPEN: String = "branch_open"
        public const val EVENT_FILTER: String = "filter"
        public const val EVENT_FILTER_APPLY: String = "filter_apply"
        public const val EVENT_FILTER_CLEAR: String = "filter_clear"
        public const val EVENT_FILTER_OPTION: String = "filter_option"
        public const val EVENT_FORGET_PASSWORD: String = "forget_password"
        public const val EVENT_PRE_PURCHASE: String = "prepurchase"
        public const val LIST_NAME_CART: String = "Cart"
        public const val LIST_NAME_PRODUCT_DETAIL: String = "ProductDetail"
        public const val LIST_NAME_PRODUCT_LIST: String = "ProductList"
        public const val LIST_NAME_RECENT_SEARCH: String = "Search suggestion Recent Searches"
        public const val LIST_NAME_SEARCH_SUGGESTION_KEYWORD: String = "Search suggestion keyword"
        public const val LIST_NAME_SECTION_NAME_NEW_ARRIVAL: String = "New arrival"
        public const val LIST_NAME_SECTION_NAME_PROMOTION_THIS_WEEK: String = "Promotion this week"
        public const val LIST_NAME_SECTION_NAME_RECOMMENDED_FOR_YOU: String = "Recommended for you"
        public const val LIST_NAME_SECTION_NAME_SEASONAL: String = "Seasonal"
        public const val LIST_NAME_TRENDING_PRODUCT: String = "Search suggestion Popular Products"
        public const val LIST_NAME_TRENDING_SEARCH: String = "Search suggestion Trending Searches"
        public const val LIST_NAME_WISHLIST: String = "WishList"
        public const val LOGIN_GUEST_STATUS: String = "Guest"
        public const val LOGIN_STATUS: String = "Login"
        public const val NA: String = "N/A"
        public const val PAGE_TYPE_PURCHASE_COMPLETE: String = "PurchaseComplete"
        public const val PARAM_EMAIL: String = "email"
        public const val PARAM_FILTER_ACTION: String = "filter_action"
        public const val PARAM_FILTER_CLOSE_ACTION: String = "close_filter_action"
        public const val PARAM_FILTER_NAME: String = "filter_name"
        public const val PARAM_FILTER_OPTION: String = "filter_option"
        public const val PARAM_FILTER_RESULTS: String = "filter_results"
        public const val PARAM_FILTER_TYPE: String = "filter_type"
        public const val PARAM_INCREMENT_ID: String = "increment_id"
        public const val PARAM_ITEMS: String = "items"
        public const val PARAM_LOCATION: String = "location"
        public const val PARAM_OPTION: String = "option"
        public const val PARAM_ORDER_ITEM_LIST: String = "order_item_list"
        public const val PARAM_PAYMENT_METHOD: String = "payment_method"
        public const val PARAM_PROMOTION: String = "promotions"
        public const val PARAM_PROMOTION_TYPE: String = "promotion_type"
        public const val PARAM_QUERY_ID: String = "query_id"
        public const val PARAM_SELECT_PROMOTION: String = "select_promotion"
        public const val PARAM_SHIPPING_METHOD: String = "shipping_method"
        public const val PARAM_STATUS: String = "status"
        public const val PARAM_STEP: String = "step"
        public const val PRODUCT_LIST_BY_BRAND: String = "ProductListByBrand_"
        public const val PRODUCT_LIST_BY_CATEGORY: String = "ProductListByCategory_"
        public const val PRODUCT_LIST_BY_SEARCH: String = "ProductListBySearch_"
        public const val PROPERTY_AB_TESTING_PRODUCT_GROUP: String = "ab_testing_product_group"
        public const val PROPERTY_BANNER_IMG: String = "banner_img"
        public const val PROPERTY_BANNER_PATH: String = "banner_path"
        public const val PROPERTY_CART_QUANTITY: String = "cart_quantity"
        public const val PROPERTY_CART_VALUE: String = "cart_value"
        public const val PROPERTY_CURRENT_STORE: String = "current_store"
        public const val PROPERTY_EMAIL: String = "email"
        public const val PROPERTY_GENDER: String = "gender"
        public const val PROPERTY_LOGIN_STATUS: String = "login_status"
        public const val PROPERTY_SUBSCRIPTION: String = "subscription"
        public const val PROPERTY_USER_AGE: String = "age"
        public const val PROPERTY_USER_ID: String = "user_id"
        public const val PROPERTY_USER_NAME: String = "name"
        public const val SCREEN_NAME_SEARCH_ACTIVATION: String = "SearchActivation"
        public const val SCREEN_NAME_SEARCH_SUGGESTION: String = "SearchSuggestion"
        public const val SEARCH_SUGGESTION_BRAND: String = "Search suggestion brand"
        public const val SEARCH_SUGGESTION_CATEGORY: String = "Search suggestion category"
        /**
         * This has the same value as LIST_NAME_SEARCH_SUGGESTION_KEYWORD, but the two are
         * independent constants.
         */
        public const val SEARCH_SUGGESTION_KEYWORD: String = "Search suggestion keyword"
        public const val SEARCH_SUGGESTION_PRODUCT: String = "Search suggestion product"
        public const val SEARCH_SUGGESTION_SCREEN_NAME: String = "SearchSuggestion"
        public const val SLASH_SPILT: String = "/"
        /**
         * "fail" and "failed" are distinct values. Using one in place of the other changes the
         * string that is sent.
         */
        public const val STATUS_FAIL: String = "fail"
        public const val STATUS_FAILED: String = "failed"
        public const val STATUS_SUCCESS: String = "success"
        public const val TOP_PRIME: String = "Acme Prime"
    }

    public class AddToWishList(
        public val sku: String,
        public val name: String,
        public val price: Double,
        public val quantity: Int
    ) : AnalyticEvent()

    public class ApplyCoupon(
        public val coupon: String,
    ) : AnalyticEvent()

    /**
     * -1 stands for an unknown position and is sent as-is in creative_slot. It equals
     * DEFAULT_INT_NOT_FOUND but does not reference it.
     */
    public class ViewBanner(
        public val name: String,
        public val sectionName: String,
        public val position: Int = -1
    ) : AnalyticEvent()

    /**
     * Only Facebook gets the sign-up method. All other providers receive an empty map.
     */
    private fun buildSignUpParams(analyticEvent: SignUp, analyticProviderType: AnalyticProviderType): Map<String, Any> =
        when (analyticProviderType) {
            is FacebookAnalyticsProvider -> mapOf("method" to analyticEvent.methodSignUp)
            else -> emptyMap<String, Any>()
        }

    /**
     * These keys are literals that match the PARAM_ constants only by value. Changing a constant
     * does not change the keys sent here or in the other builders. Only Facebook receives
     * parameters.
     */
    private fun buildSortFilterParams(analyticEvent: SortFilterEvent, analyticProviderType: AnalyticProviderType): Map<String, Any> =
        when (analyticProviderType) {
            is FacebookAnalyticsProvider -> mapOf(
                "filter_name" to analyticEvent.filterName,
                "location" to analyticEvent.location,
                "filter_type" to analyticEvent.filterType.type,
                "query_id" to analyticEvent.queryId
            )
            else -> emptyMap()
        }


    /**
     * close_filter_action carries filterCloseActions.action, and filter_results is sent as well.
     * Only Facebook receives this map.
     */
    private fun buildSortFilterApplyParams(
        analyticEvent: SortAndFilterEvent.SortFilterApplyEvent,
        analyticProviderType: AnalyticProviderType
    ): Map<String, Any> = when (analyticProviderType) {
        is FacebookAnalyticsProvider -> mapOf(
            "filter_name" to analyticEvent.filterName,
            "filter_results" to analyticEvent.filterResults,
            "close_filter_action" to analyticEvent.filterCloseActions.action,
            "filter_type" to analyticEvent.filterType.type,
            "query_id" to analyticEvent.queryId
        )
        else -> emptyMap()
    }


    /**
     * Unlike the other filter builders, this map goes to Firebase as well as Facebook. Branch and
     * any other provider get an empty map, never null.
     */
    private fun buildSortFilterClearParams(
        analyticEvent: SortAndFilterEvent.SortFilterClearEvent,
        analyticProviderType: AnalyticProviderType
    ): Map<String, Any> = when (analyticProviderType) {
        is FacebookAnalyticsProvider,
        is FirebaseAnalyticsProvider -> mapOf(
            "filter_name" to analyticEvent.filterName,
            "filter_results" to analyticEvent.filterResults,
            "filter_type" to analyticEvent.filterType.type,
            "query_id" to analyticEvent.queryId
        )
        is BranchAnalyticsProvider -> emptyMap()
        else -> emptyMap()
    }

    /**
     * filter_name here is filterName.type, whereas the sibling builders send filterName itself.
     */
    private fun buildFilterOptionSelectionParams(
        analyticEvent: SortAndFilterEvent.FilterOptionSelectionEvent,
        analyticProviderType: AnalyticProviderType
    ): Map<String, Any> = when (analyticProviderType) {
        is FacebookAnalyticsProvider -> mapOf(
            "filter_name" to analyticEvent.filterName.type,
            "filter_results" to analyticEvent.filterResults,
            "filter_action" to analyticEvent.filterActions.action,
            "filter_option" to analyticEvent.filterOption,
            "filter_type" to analyticEvent.filterType.type,
            "location" to analyticEvent.location,
            "query_id" to analyticEvent.queryId
        )
        else -> emptyMap()
    }

    /**
     * The same three fields are sent twice: flat at the top level, and again inside a one-element
     * "promotions" list of Bundles. Both copies have to change together. With the default
     * position, creative_slot is -1 in both places.
     */
    private fun buildViewBannerParams(analyticEvent: ViewBanner, analyticProviderType: AnalyticProviderType): Map<String, Any> =
        when (analyticProviderType) {
            is FacebookAnalyticsProvider -> mapOf(
                "item_name" to analyticEvent.name,
                "creative_name" to analyticEvent.sectionName,
                "creative_slot" to analyticEvent.position,
                "promotions" to listOf(
                    bundleOf(
                        "item_name" to analyticEvent.name,
                        "creative_name" to analyticEvent.sectionName,
                        "creative_slot" to analyticEvent.position
                    )
                )
            )
            else -> emptyMap<String, Any>()
        }


    /**
     * Every field appears both at the top level and in the single Bundle under "items", so an edit
     * to one copy has to be repeated in the other. Currency is always THB, whatever the product.
     */
    private fun buildViewProductDetailParams(
        analyticEvent: ViewProductDetail,
        analyticProviderType: AnalyticProviderType
    ): Map<String, Any> = when (analyticProviderType) {
        is FacebookAnalyticsProvider -> mapOf(
            "items" to listOf(
                bundleOf(
                    "item_id" to analyticEvent.sku,
                    "item_name" to analyticEvent.name,
                    "price" to analyticEvent.price,
                    "item_brand" to analyticEvent.brand,
                    "item_category" to analyticEvent.category,
                    "currency" to CURRENCY_THB,
                    "promotion_type" to analyticEvent.promotionType
                )
            ),
            "item_id" to analyticEvent.sku,
            "item_name" to analyticEvent.name,
            "price" to analyticEvent.price,
            "item_brand" to analyticEvent.brand,
            "item_category" to analyticEvent.category,
            "currency" to CURRENCY_THB,
            "promotion_type" to analyticEvent.promotionType
        )
        else -> emptyMap<String, Any>()
    }


    /**
     * One Bundle is built per product, in the order of items. An empty list still sends "items" as
     * an empty list, along with item_list_name. Name, brand and category are read from gtmData,
     * and price comes from getCatalogProductPrice rather than from a field on the product.
     */
    private fun buildViewProductListParams(analyticEvent: ViewItemList.ViewProductList, analyticProviderType: AnalyticProviderType): Map<String, Any> =
        when (analyticProviderType) {
            is FacebookAnalyticsProvider -> {
                mapOf(
                    "items" to analyticEvent.items.map { product ->
                        bundleOf(
                            "item_id" to product.topsCoreProduct.sku,
                            "item_name" to product.topsCoreProduct.extensionAttributes.gtmData.productName,
                            "price" to getCatalogProductPrice(product),
                            "item_brand" to product.topsCoreProduct.extensionAttributes.gtmData.brand,
                            "item_category" to product.topsCoreProduct.extensionAttributes.gtmData.category,
                            "currency" to CURRENCY_THB,
                            "index" to product.index
                        )
                    },
                    "item_list_name" to analyticEvent.sectionName
                )
            }
            else -> {
                emptyMap()
            }
        }

    private fun buildViewSearchResultParams(analyticEvent: ViewSearchResult, analyticProviderType: AnalyticProviderType): Map<String, Any> =
        when (analyticProviderType) {
            is FacebookAnalyticsProvider -> mapOf("search_term" to analyticEvent.searchTerm)
            else -> {
                emptyMap()
            }
        }

    /**
     * status is the enum's type string, not the enum itself. Only Facebook receives this map.
     */
    private fun buildInstantSearchResultParams(
        analyticEvent: ViewSearchResult.ViewSearchResultInstantSearchEvent,
        analyticProviderType: AnalyticProviderType
    ): Map<String, Any> = when (analyticProviderType) {
        is FacebookAnalyticsProvider -> mapOf(
            "search_term" to analyticEvent.searchTerm,
            "status" to analyticEvent.status.type,
            "query_id" to analyticEvent.queryId
        )
        else -> emptyMap()
    }

    /**
     * Facebook's map is produced entirely by buildAddToCartItems. Every other provider gets an
     * empty map.
     */
    private fun buildAddToCartParams(
        analyticEvent: AddToCart,
        analyticProviderType: AnalyticProviderType
    ): Map<String, Any> {
        return when(analyticProviderType) {
            is FacebookAnalyticsProvider -> buildAddToCartItems(analyticEvent)
            else -> emptyMap()
        }
    }

    /**
     * Facebook receives sku, name and price, with currency fixed to THB. Other providers get
     * nothing.
     */
    private fun buildAddToWishListParams(analyticEvent: AddToWishList, analyticProviderType: AnalyticProviderType): Map<String, Any> =
        when (analyticProviderType) {
            is FacebookAnalyticsProvider -> mapOf(
                "item_id" to analyticEvent.sku,
                "item_name" to analyticEvent.name,
                "price" to analyticEvent.price,
                "currency" to CURRENCY_THB
            )
            else -> emptyMap()
        }


    /**
     * Currency is fixed to THB alongside the coupon code, and only Facebook receives it.
     */
    private fun buildApplyCouponParams(analyticEvent: ApplyCoupon, analyticProviderType: AnalyticProviderType): Map<String, Any> =
        when (analyticProviderType) {
            is FacebookAnalyticsProvider -> mapOf(
                "coupon" to analyticEvent.coupon,
                "currency" to CURRENCY_THB
            )
            else -> emptyMap()
        }

    /**
     * Every branch yields an empty map, so no provider receives parameters for this event whatever
     * it carries. The explicit provider cases give the same result as the else branch.
     */
    private fun buildAutoSuggestionSearchParams(
        analyticEvent: AutoSuggestionSearchQueryEvent,
        analyticProviderType: AnalyticProviderType
    ): Map<String, Any> =
        when (analyticProviderType) {
            is FacebookAnalyticsProvider,
            is FirebaseAnalyticsProvider,
            is BranchAnalyticsProvider -> emptyMap()
            else -> emptyMap()
        }

}
