package tech.valteno.tops.analytics.event

import androidx.core.os.bundleOf
import org.json.JSONObject
import tech.valteno.tops.analytics.interfaces.AnalyticEventType
import tech.valteno.tops.analytics.interfaces.AnalyticProviderType
import tech.valteno.tops.analytics.provider.BranchAnalyticsProvider
import tech.valteno.tops.analytics.provider.FacebookAnalyticsProvider
import tech.valteno.tops.analytics.provider.FirebaseAnalyticsProvider
import tech.valteno.tops.base.extension.md5
import tech.valteno.tops.cart.model.TopsCartTotalItem

/**
 * Every event maps itself to a per-provider name and parameter map through mapName and
 * mapParameters. Both use exhaustive when expressions over this sealed hierarchy, so a new
 * subclass will not compile until it has a branch in each.
 */
sealed class AnalyticEvent: AnalyticEventType {

    /**
     * The user property events from UserId to UserLoginStatus use one companion key as both the
     * event name and the single parameter key.
     */
    class UserId(val userId: String): AnalyticEvent()
    class CurrentStore(val storeCode: String): AnalyticEvent()
    class UserEmail(val email: String): AnalyticEvent()
    class UserName(val name: String): AnalyticEvent()
    class CartValue(val value: String): AnalyticEvent()
    class CartQuantity(val quantity: Int): AnalyticEvent()
    class Age(val age: Int): AnalyticEvent()
    class Gender(val gender: Int): AnalyticEvent()
    class ABTestingProductGroup(val group: String): AnalyticEvent()
    class UserSubscription(val subscription: String): AnalyticEvent()
    class UserLoginStatus(val status: String): AnalyticEvent()

    /**
     * By user
     */
    class Login (
        val authenticationType: AuthenticationType?,
        val accountId: String,
        val isHasStoreAccount: Boolean,
        val isSuccess: Boolean,
        val isGuest: Boolean
    ): AnalyticEvent()

    class SignUp(
        val authenticationType: AuthenticationType?,
        val accountId: String,
        val accountEmail: String
    ): AnalyticEvent()

    class ForgetPassword(
        val accountEmail: String
    ): AnalyticEvent()

    class AddCreditCard: AnalyticEvent()

    /**
     * By Merchant
     */
    class AddToCart (
        val sku: String,
        val name: String,
        val price: Double,
        val locationName: String,
        val category: String?,
        val quantity: Int,
        val causeBySuggest: Boolean
    ): AnalyticEvent()

    class AddToWishList(
        val sku: String,
        val name: String,
        val price: Double,
        val quantity: Int
    ): AnalyticEvent()

    class RemoveFromCart(
        val sku: String,
        val name: String,
        val price: Double,
        val quantity: Int
    ): AnalyticEvent()

    class BeginCheckout(
        val value: Double,
        val items: List<TopsCartTotalItem>
    ): AnalyticEvent()

    class CheckoutProgress(
        val value: Double,
        val orderId: String,
        val isLogin: Boolean,
        val isGuest: Boolean,
        val storeLocation: String,
        val shipToHome: Boolean,
        val items: List<AnalyticPayload>
    ): AnalyticEvent()

    class PrePurchase(
        val value: Double,
        val orderId: String,
        val isLogin: Boolean,
        val isGuest: Boolean,
        val storeLocation: String,
        val shipToHome: Boolean,
        val items: List<AnalyticPayload>
    ): AnalyticEvent()

    class ApplyCoupon(
        val coupon: String
    ): AnalyticEvent()

    class Purchase(
        val currency: String,
        val value: Double,
        val transactionId: String,
        val isLogin: Boolean,
        val isGuest: Boolean,
        val storeLocation: String,
        val shipToHome: Boolean,
        val userZone: String,
        val items: List<AnalyticPayload>
    ): AnalyticEvent()

    /**
     * All subclasses share the name "select_content". Their parameters are built separately in the
     * nested when in mapParameters.
     */
    sealed class SelectContent: AnalyticEvent() {

        open class SelectContentProduct(
            val sku: String?,
            val name: String?,
            val brand: String?,
            val category: String?,
            val price: Double,
            val position: Int,
            val causeBySuggest: Boolean,
            val queryId: String?,
            val promotionType: String
        ) : SelectContent() {
            /**
             * With a non-empty sku and non-empty queryId the result is IN_INSTANT_SEARCH whether
             * or not causeBySuggest is set. A null or empty sku or queryId gives UNKNOWN.
             */
            fun toItemListName(): String? {
                return when {
                    !sku.isNullOrEmpty() && !queryId.isNullOrEmpty() && !causeBySuggest -> {
                        AnalyticItemListName.IN_INSTANT_SEARCH
                    }
                    !sku.isNullOrEmpty() && !queryId.isNullOrEmpty() && causeBySuggest -> {
                        AnalyticItemListName.IN_INSTANT_SEARCH
                    }
                    else -> {
                        AnalyticItemListName.UNKNOWN
                    }
                }
            }
        }
        open class SearchSuggestionEvent(val searchText: String, val position: Int): SelectContent()
        open class SelectTrendingSearchItem(val itemName: String, val itemListName: String?, val index: Int, val requestId: String) : SelectContent()
        open class ClickAutoSuggestProductEvent(val category: String?, val index: Int?, val product: TopsProduct, val requestId: String?, val query: String, val queryId: String?): SelectContent()
        open class ClickAutoSuggestItemEvent(val itemName: String?, val position: Int?, val requestId: String?, val queryId: String, val key: String, val index: String): SelectContent()
    }

    class SelectBanner(
        val name: String,
        val position: Int,
        val imageUrl: String,
        val event: String,
        val promotionId: String,
        val years: String,
        val promotionName: String,
        val action: String,
        val pageId: String
    ): AnalyticEvent()

    class ViewBanner(
        val name: String,
        val position: Int,
        val imageUrl: String,
        val event: String,
        val promotionId: String,
        val years: String,
        val campaignCodeTime: String,
        val promotionName: String,
        val pageId: String
    ): AnalyticEvent()

    class ViewProductDetail(
        val sku: String,
        val name: String,
        val price: Double,
        val category: String?,
        val isFromEzCheckoutMenu: Boolean,
        val isFromAddToCartLink: Boolean,
        val tags: List<TopsTag>
    ): AnalyticEvent() {
        /**
         * sku is non-null, so only an empty sku reaches UNKNOWN. Otherwise the result depends only
         * on isFromEzCheckoutMenu: true gives IN_REBUY_AND_CHECKOUT_SCREEN and false gives
         * IN_BEST_DEAL_OPTION_MENU, whatever isFromAddToCartLink is.
         */
        fun toItemListName(): String? {
            return when {
                !sku.isNullOrEmpty() && isFromAddToCartLink && isFromEzCheckoutMenu -> {
                    AnalyticItemListName.IN_REBUY_AND_CHECKOUT_SCREEN
                }
                !sku.isNullOrEmpty() && !isFromAddToCartLink && !isFromEzCheckoutMenu -> {
                    AnalyticItemListName.IN_BEST_DEAL_OPTION_MENU
                }
                !sku.isNullOrEmpty() && isFromAddToCartLink && !isFromEzCheckoutMenu -> {
                    AnalyticItemListName.IN_BEST_DEAL_OPTION_MENU
                }
                !sku.isNullOrEmpty() && !isFromAddToCartLink && !isFromEzCheckoutMenu -> {
                    AnalyticItemListName.IN_BEST_DEAL_OPTION_MENU
                }
                !sku.isNullOrEmpty() && !isFromAddToCartLink && isFromEzCheckoutMenu -> {
                    AnalyticItemListName.IN_REBUY_AND_CHECKOUT_SCREEN
                }
                else -> {
                    AnalyticItemListName.UNKNOWN
                }
            }
        }
    }

    /**
     * All subclasses are named "view_item_list". In mapParameters only ViewProductList builds
     * parameters, and the others map to an empty map.
     */
    sealed class ViewItemList: AnalyticEvent() {
        /**
         * The screen and recommendation fields default to empty strings, so callers that don't
         * know the source screen can omit them.
         */
        open class ViewProductList(
            val category: String?,
            val products: List<Product>,
            val fromScreenType: String = "",
            val fromScreenId: String = "",
            val recommendationId: String = ""
        ) : ViewItemList()

        open class ViewItemListSuggestionEvent (val queryId: String, val index: Int) : ViewItemList()
        open class ViewItemListInstantSearchEvent (val categoryName: String?, val index: Int) : ViewItemList()
        open class ViewProductListByShopSection(
            val shopSection: TopsShopSection?,
            val shopSectionName: String?,
            val searchText: String,
            val products: List<ProductAnalytics>,
            val index: Int,
            val queryId: String?,
            val requestId: String?,
            val groups: String?
        ) : ViewItemList()
        open class ViewItemListAutoSuggestEvent(val requestId: String) : ViewItemList()
        open class ViewItemListAutoSuggestProductEvent(
            val catalog: String,
            val query: String,
            val index: Int,
            val source: String,
            val products: List<TopsProduct>,
            val selectedPosition: Int,
            val selectedProduct: TopsProduct?,
            val requestId: String?,
            val queryId: String?
        ) : ViewItemList()
    }

    class ViewItemTrending(
        val category: String?,
        val products: List<Product>
    ): AnalyticEvent()

    class InstantSearchQueryEvent(
        val categoryName: String?,
        val query: String,
        val queryId: String,
        val index: Int
    ): AnalyticEvent()

    class AutoSuggestionSearchQueryEvent(
        val query: String,
        val isLogin: Boolean,
        val isGuest: Boolean,
        val requestId: String
    ): AnalyticEvent()

    /**
     * Both subclasses share the search-results name. Branch receives it in upper case.
     */
    sealed class ViewSearchResult: AnalyticEvent() {
        open class ViewSearchResultQuery(
            val query: String,
            val products: List<Product>,
            val fromScreenType: String = "",
            val fromScreenId: String = "",
            val recommendationId: String = ""
        ) : ViewSearchResult()
        open class ViewSearchResultInstantSearchEvent(
            val value: String,
            val category: String?,
            val products: List<TopsProduct>,
            val index: Int,
            val queryId: String
        ) : ViewSearchResult()
    }

    /**
     * The Branch referring parameters are carried as the raw JSONObject. Converting them is left
     * to buildBranchInstallParams.
     */
    class BranchInstall(val referringParams: JSONObject): AnalyticEvent()

    class BranchOpen(val referringParams: JSONObject): AnalyticEvent()

    /**
     * @param sortOption is current selected option in sort and filter bottom sheet
     * @param filterOptions are current selected filters in sort and filter bottom sheet
     */
    open class SortFilterEvent(val filterOptions: List<ProductFilterResultItem>, val sortOption: ProductFilterResultItem?): AnalyticEvent()

    class Share(val sku: String): AnalyticEvent()

    class ScreenView(val screenName: String): AnalyticEvent()

    /**
     * These constants are shared by mapName and mapParameters, so renaming one changes the user
     * property's event name and its parameter key together.
     */
    companion object {
        /**
         * This is the lower-case search event name used for every provider except Branch.
         */
        private const val SEARCH: String = "search"

        const val USER_ID = "user_id"
        const val CURRENT_STORE = "current_store"
        const val USER_EMAIL = "email"
        const val USER_NAME = "name"
        const val CART_VALUE = "cart_value"
        const val CART_QUANTITY = "cart_quantity"
        const val CUSTOMER_AGE = "age"
        const val GENDER = "gender"
        const val AB_TESTING_PRODUCT_GROUP = "ab_testing_product_group"
        const val USER_SUBSCRIPTION = "subscription"
        const val USER_LOGIN_STATUS = "login_status"
    }

    /**
     * Only the Facebook provider receives parameters here. Branch and any other provider get an
     * empty map, so select_content carries no fields for them.
     */
    private fun selectContentProductParameters(
        analyticEvent: SelectContent.SelectContentProduct,
        analyticProviderType: AnalyticProviderType
    ): Map<String, Any?> {
        // "is" matches on the provider's runtime type, so a provider subclass takes the branch of
        // its parent type.
        return when (analyticProviderType) {
            // the later "item_list_name" entry replaces the earlier one
            is FacebookAnalyticsProvider -> mapOf(
                "content_type" to "product",
                "items" to arrayListOf(
                    bundleOf(
                        "item_id" to analyticEvent.sku,
                        "item_name" to analyticEvent.name,
                        "price" to analyticEvent.price,
                        "item_brand" to analyticEvent.brand,
                        "item_category" to analyticEvent.category,
                        "currency" to "THB",
                        "index" to analyticEvent.position + 1,
                        "promotion_type" to analyticEvent.promotionType,
                        "item_list_name" to analyticEvent.toItemListName(),
                        "query_id" to analyticEvent.queryId
                    )
                ),
                "item_id" to analyticEvent.sku,
                "item_name" to analyticEvent.name,
                "price" to analyticEvent.price,
                "item_brand" to analyticEvent.brand,
                "item_category" to analyticEvent.category,
                "currency" to "THB",
                "index" to analyticEvent.position + 1,
                "item_list_name" to analyticEvent.name,
                "promotion_type" to analyticEvent.promotionType,
                "query_id" to analyticEvent.queryId,
                "item_list_name" to analyticEvent.toItemListName()
            )
            is BranchAnalyticsProvider -> emptyMap()
            else -> emptyMap()
        }
    }

    /**
     * Reported indexes are one-based. For example, an index of 0 is sent as 1, and the same holds
     * for position in selectContentProductParameters.
     */
    private fun selectTrendingSearchItemParameters(
        analyticEvent: SelectContent.SelectTrendingSearchItem,
        analyticProviderType: AnalyticProviderType
    ): Map<String, Any?> {
        // Facebook alone gets item fields. Branch, Firebase and any other provider get an empty
        // map.
        return when (analyticProviderType) {
            is FacebookAnalyticsProvider -> mapOf(
                "item_name" to analyticEvent.itemName,
                "item_list_name" to analyticEvent.itemListName,
                "index" to analyticEvent.index + 1
            )
            is BranchAnalyticsProvider, is FirebaseAnalyticsProvider -> emptyMap()
            else -> emptyMap()
        }
    }

    /**
     * Only Facebook receives the shared sku, as "item_id". Every other provider gets no
     * parameters.
     */
    private fun shareParameters(analyticEvent: Share, analyticProviderType: AnalyticProviderType): Map<String, Any?> {
        return if (analyticProviderType is FacebookAnalyticsProvider) mapOf("item_id" to analyticEvent.sku) else emptyMap()
    }

    /**
     * Map Analytic event to String name
     */
    override fun mapName(analyticEvent: AnalyticEvent, analyticProviderType: AnalyticProviderType): String {
        // The provider only changes the casing of the name. For the events that check isBranch,
        // Branch gets an upper-case name such as "ADD_TO_CART", and other providers get the
        // lower-case form.
        val isBranch = analyticProviderType is BranchAnalyticsProvider
        // The event is passed in as a parameter rather than read from this, so the result depends
        // only on the argument.
        return when(analyticEvent) {
            is Login -> if (isBranch) "LOGIN" else "login"
            is ScreenView, is AutoSuggestionSearchQueryEvent -> if (isBranch) "SEARCH" else SEARCH
            is Search, is InstantSearchQueryEvent ->  if (isBranch) "SEARCH" else SEARCH
            is Share -> "share"
            is SignUp -> "sign_up"
            is ForgetPassword -> "forget_password"
            is AddCreditCard -> "add_payment_info"
            is AddToCart -> if (isBranch) "ADD_TO_CART" else "add_to_cart"
            is AddToWishList -> if (isBranch) "ADD_TO_WISHLIST" else "add_to_wishlist"
            is RemoveFromCart -> "remove_from_cart"
            is BeginCheckout -> if (isBranch) "INITIATE_PURCHASE" else "begin_checkout"
            is ApplyCoupon -> "apply_coupon"
            is CheckoutProgress -> ""
            is PrePurchase -> if (isBranch) "PREPURCHASE" else "prepurchase"
            is Purchase -> if (isBranch) "PURCHASE" else "purchase"
            is SelectContent -> "select_content"
            is SelectBanner -> "select_promotion"
            is ViewProductDetail -> if (isBranch) "VIEW_ITEM" else "view_item"
            is ViewBanner, is ViewItemList, is ViewItemTrending,
            is ViewItemList.ViewProductList,
            is ViewItemList.ViewItemListSuggestionEvent,
            is ViewItemList.ViewProductListByShopSection,
            is ViewItemList.ViewItemListInstantSearchEvent,
            is ViewItemList.ViewItemListAutoSuggestEvent,
            is ViewItemList.ViewItemListAutoSuggestProductEvent -> "view_item_list"
            is ViewSearchResult -> if (isBranch) "VIEW_SEARCH_RESULT" else "view_search_results"
            is BranchInstall -> "branch_install"
            is BranchOpen -> "branch_open"
            is UserId -> AnalyticEvent.USER_ID
            is CurrentStore -> AnalyticEvent.CURRENT_STORE
            is UserEmail -> AnalyticEvent.USER_EMAIL
            is UserName -> AnalyticEvent.USER_NAME
            is CartValue -> AnalyticEvent.CART_VALUE
            is CartQuantity -> AnalyticEvent.CART_QUANTITY
            is Age -> AnalyticEvent.CUSTOMER_AGE
            is Gender -> AnalyticEvent.GENDER
            is ABTestingProductGroup -> AnalyticEvent.AB_TESTING_PRODUCT_GROUP
            is UserSubscription -> AnalyticEvent.USER_SUBSCRIPTION
            is UserLoginStatus -> AnalyticEvent.USER_LOGIN_STATUS
            is SortFilterEvent -> "filter"
            is SortAndFilterEvent.FilterOptionSelectionEvent -> "filter_option"
            is SortAndFilterEvent.SortFilterApplyEvent -> "filter_apply"
            is SortAndFilterEvent.SortFilterClearEvent -> "filter_clear"
            is ScreenViewEvent -> "screen_view"
        }
    }

    /**
     * Map parameter of Analytic event
     */
    override fun mapParameters(analyticEvent: AnalyticEvent, analyticProviderType: AnalyticProviderType): Map<String, Any?> {
        // The nested when blocks for SelectContent, ViewItemList and ViewSearchResult are
        // exhaustive over their own sealed subclasses. A new subclass must be added there as well
        // as at the top level.
        return when(analyticEvent) {
            is Login -> buildLoginParams(analyticEvent, analyticProviderType)
            is Search -> buildSearchParams(analyticEvent, analyticProviderType)
            is Share -> shareParameters(analyticEvent, analyticProviderType)
            is SignUp -> buildSignUpParams(analyticEvent, analyticProviderType)
            is ScreenView -> emptyMap()
            is ScreenViewEvent -> buildScreenViewParams(analyticEvent, analyticProviderType)
            is ForgetPassword -> buildForgetPasswordParams(analyticEvent, analyticProviderType)
            is AddCreditCard -> emptyMap()
            is AddToCart -> buildAddToCartParams(analyticEvent, analyticProviderType)
            is AddToWishList -> buildAddToWishListParams(analyticEvent, analyticProviderType)
            is RemoveFromCart -> buildRemoveFromCartParams(analyticEvent, analyticProviderType)
            is BeginCheckout -> buildBeginCheckoutParams(analyticEvent, analyticProviderType)
            is CheckoutProgress -> buildCheckoutProgressParams(analyticEvent, analyticProviderType)
            is PrePurchase -> buildPrePurchaseParams(analyticEvent, analyticProviderType)
            is ApplyCoupon -> buildApplyCouponParams(analyticEvent, analyticProviderType)
            is Purchase -> buildPurchaseParams(analyticEvent, analyticProviderType)
            is SelectContent -> when (analyticEvent) {
                is SelectContent.SelectContentProduct -> selectContentProductParameters(analyticEvent, analyticProviderType)
                is SelectContent.SearchSuggestionEvent -> buildSearchSuggestionParams(analyticEvent, analyticProviderType)
                is SelectContent.SelectTrendingSearchItem -> selectTrendingSearchItemParameters(analyticEvent, analyticProviderType)
                is SelectContent.ClickAutoSuggestProductEvent -> buildClickAutoSuggestProductParams(analyticEvent, analyticProviderType)
                is SelectContent.ClickAutoSuggestItemEvent -> buildClickAutoSuggestItemParams(analyticEvent, analyticProviderType)
            }
            is SelectBanner -> buildSelectBannerParams(analyticEvent, analyticProviderType)
            is ViewBanner -> buildViewBannerParams(analyticEvent, analyticProviderType)
            is ViewProductDetail -> buildViewProductDetailParams(analyticEvent, analyticProviderType)
            is ViewItemTrending -> emptyMap()
            is ViewItemList -> when (analyticEvent) {
                is ViewItemList.ViewProductList -> buildViewProductListParams(analyticEvent, analyticProviderType)
                is ViewItemList.ViewItemListSuggestionEvent,
                is ViewItemList.ViewItemListInstantSearchEvent,
                is ViewItemList.ViewProductListByShopSection,
                is ViewItemList.ViewItemListAutoSuggestEvent,
                is ViewItemList.ViewItemListAutoSuggestProductEvent -> emptyMap()
            }
            is ViewSearchResult -> when (analyticEvent) {
                is ViewSearchResult.ViewSearchResultQuery -> buildViewSearchResultParams(analyticEvent, analyticProviderType)
                is ViewSearchResult.ViewSearchResultInstantSearchEvent -> buildInstantSearchResultParams(analyticEvent, analyticProviderType)
            }
            is BranchInstall -> buildBranchInstallParams(analyticEvent, analyticProviderType)
            is BranchOpen -> buildBranchOpenParams(analyticEvent, analyticProviderType)
            is UserId -> mapOf(Pair(AnalyticEvent.USER_ID, analyticEvent.userId))
            is CurrentStore -> mapOf(Pair(AnalyticEvent.CURRENT_STORE, analyticEvent.storeCode))
            is UserEmail -> mapOf(Pair(AnalyticEvent.USER_EMAIL, md5(analyticEvent.email)))
            is UserName -> mapOf(Pair(AnalyticEvent.USER_NAME, md5(analyticEvent.name)))
            is CartValue -> mapOf(Pair(AnalyticEvent.CART_VALUE, analyticEvent.value))
            is CartQuantity -> mapOf(Pair(AnalyticEvent.CART_QUANTITY, analyticEvent.quantity))
            is Age -> mapOf(Pair(AnalyticEvent.CUSTOMER_AGE, analyticEvent.age))
            is Gender -> mapOf(Pair(AnalyticEvent.GENDER, analyticEvent.gender))
            is ABTestingProductGroup -> mapOf(Pair(AnalyticEvent.AB_TESTING_PRODUCT_GROUP, analyticEvent.group))
            is UserSubscription -> mapOf(Pair(AnalyticEvent.USER_SUBSCRIPTION, analyticEvent.subscription))
            is UserLoginStatus -> mapOf(Pair(AnalyticEvent.USER_LOGIN_STATUS, analyticEvent.status))
            is SortFilterEvent -> buildSortFilterParams(analyticEvent, analyticProviderType)
            is InstantSearchQueryEvent -> buildInstantSearchQueryParams(analyticEvent, analyticProviderType)
            is AutoSuggestionSearchQueryEvent -> buildAutoSuggestionSearchParams(analyticEvent, analyticProviderType)
            is SortAndFilterEvent.FilterOptionSelectionEvent -> buildFilterOptionSelectionParams(analyticEvent, analyticProviderType)
            is SortAndFilterEvent.SortFilterApplyEvent -> buildSortFilterApplyParams(analyticEvent, analyticProviderType)
            is SortAndFilterEvent.SortFilterClearEvent -> buildSortFilterClearParams(analyticEvent, analyticProviderType)
        }
    }

}
