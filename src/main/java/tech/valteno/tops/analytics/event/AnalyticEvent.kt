/*
 * Defines the sealed set of analytics events and turns each one into a provider-specific event
 * name and parameter map. The name and parameters methods hand the event to the provider object.
 * mapName and mapParameters choose a result through exhaustive when expressions over every
 * subclass, so any new subclass needs a branch in both. Most builders fill a map only for
 * FacebookAnalyticsProvider and return an empty map for any other provider; a few also serve
 * FirebaseAnalyticsProvider or BranchAnalyticsProvider. Builders that send several products put
 * them under "items" as a list of Bundles, and some also repeat the first or only item's fields at
 * the top level.
 */
package tech.valteno.tops.analytics.event

import androidx.core.os.bundleOf
import org.json.JSONObject
import tech.valteno.tops.analytics.interfaces.AnalyticEventType
import tech.valteno.tops.analytics.interfaces.AnalyticProviderType
import tech.valteno.tops.analytics.model.AnalyticsCartItem
import tech.valteno.tops.analytics.model.AnalyticsCatalogProduct
import tech.valteno.tops.analytics.model.constant.StatusResult
import tech.valteno.tops.analytics.provider.BranchAnalyticsProvider
import tech.valteno.tops.analytics.provider.FacebookAnalyticsProvider
import tech.valteno.tops.analytics.provider.FirebaseAnalyticsProvider
import tech.valteno.tops.base.extension.md5
import tech.valteno.tops.cart.model.TopsCartTotalItem
import tech.valteno.tops.cart.model.constant.ShopBySectionNameType
import tech.valteno.tops.checkout.model.TopsOrderItem
import tech.valteno.tops.instantsearch.content.SuggestionItem
import tech.valteno.tops.instantsearch.model.AutoSuggestionProduct
import tech.valteno.tops.productlist.model.TopsCoreProduct

// Analytic events and the helpers that build the parameter map each provider receives for them.
public sealed class AnalyticEvent : AnalyticEventType {

    /**
     * Shared constants. Several of them hold the same string: PROPERTY_USER_ID and USER_ID, the
     * three "Login & Registration" content groups, and SEARCH_SUGGESTION_KEYWORD and
     * LIST_NAME_SEARCH_SUGGESTION_KEYWORD. Changing one of these does not change its twin.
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
        public const val CURRENCY_THB: String = "THB"
        public const val DEFAULT_DOUBLE_NOT_FOUND: Double = -1.0
        public const val DEFAULT_EMPTY: String = ""
        public const val DEFAULT_INT_NOT_FOUND: Int = -1
        public const val DEFAULT_MARKETPLACE_NAME: String = "Acme"
        public const val DEFAULT_MARKETPLACE_TYPE: String = "Retail"
        public const val DEFAULT_PAYMENT_TYPE: String = "free"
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
        /**
         * The toItemListName functions and the default list names below write these prefixes as
         * string literals and do not read these constants, so a change to a prefix has to be made
         * in both places.
         */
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
        public const val SEARCH_SUGGESTION_KEYWORD: String = "Search suggestion keyword"
        public const val SEARCH_SUGGESTION_PRODUCT: String = "Search suggestion product"
        public const val SEARCH_SUGGESTION_SCREEN_NAME: String = "SearchSuggestion"
        public const val SLASH_SPILT: String = "/"
        public const val STATUS_FAIL: String = "fail"
        public const val STATUS_FAILED: String = "failed"
        public const val STATUS_SUCCESS: String = "success"
        public const val TOP_PRIME: String = "Acme Prime"

        /**
         * This is the non-Branch event name that mapName returns for Search,
         * InstantSearchQueryEvent and AutoSuggestionSearchQueryEvent. Branch receives the
         * upper-case literal "SEARCH" instead.
         */
        private const val SEARCH: String = "search"

        /**
         * These are the keys for the user-property events. mapName returns each one as the event
         * name, and mapParameters uses the same string as the single key of the map. For example,
         * UserId("42") gives the name "user_id" and the map user_id -> "42".
         */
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
     * Both methods pass this event to the provider, and the provider's own name and parameter
     * methods produce the result. Nothing in this class calls mapName or mapParameters from here.
     */
    override fun name(analyticProviderType: AnalyticProviderType) = analyticProviderType.name(this)
    override fun parameters(analyticProviderType: AnalyticProviderType) =
        analyticProviderType.parameter(this)


    /**
     * For Facebook this event produces item_id, item_name, price and a fixed THB currency. mapName
     * reports it as ADD_TO_WISHLIST to Branch and as add_to_wishlist to every other provider.
     */
    public class AddToWishList(
        public val sku: String,
        public val name: String,
        public val price: Double,
        public val quantity: Int
    ) : AnalyticEvent()

    /**
     * This event is named apply_coupon for every provider. Only Facebook receives a map, which
     * holds the coupon code and a THB currency.
     */
    public class ApplyCoupon(
        public val coupon: String,
    ) : AnalyticEvent()

    /**
     * The default position of -1 goes into creative_slot unchanged, because no offset is added for
     * banners.
     */
    public class ViewBanner(
        public val name: String,
        public val sectionName: String,
        public val position: Int = -1
    ) : AnalyticEvent()

    /**
     * This event is reported as add_payment_info, and mapParameters returns an empty map for it
     * with every provider.
     */
    class AddCreditCard: AnalyticEvent()
    /**
     * This is a user-property event. Its name and its single key are both
     * ab_testing_product_group, and the value is the group string unchanged.
     */
    class ABTestingProductGroup(
        val group: String
    ): AnalyticEvent()
    /**
     * This event is reported under the search name, but buildAutoSuggestionSearchParams returns an
     * empty map for every provider, so it carries no parameters.
     */
    data class AutoSuggestionSearchQueryEvent(
        val searchTerm: String,
        val queryId: String
    ): AnalyticEvent()
    /**
     * buildBranchOpenParams reads this JSONObject. It requires a boolean "+clicked_branch_link"
     * entry, because JSONObject.getBoolean throws JSONException when that key is missing or is not
     * a boolean.
     */
    class BranchOpen(val referringParams: JSONObject): AnalyticEvent()
    /**
     * buildBranchInstallParams reads this JSONObject with optBoolean and optString, so missing
     * keys become false or "" and no exception is thrown.
     */
    class BranchInstall(val referringParams: JSONObject): AnalyticEvent()
    /**
     * CartQuantity sends its Int as it is, and CartValue sends its String as it is. Neither value
     * is formatted or converted.
     */
    class CartQuantity(val quantity: Int): AnalyticEvent()
    class CartValue(val value: String): AnalyticEvent()
    class CurrentStore(val storeCode: String) : AnalyticEvent()
    class ForgetPassword(val email: String) : AnalyticEvent()
    /**
     * The gender code is sent as the raw Int under the "gender" key.
     */
    class Gender(val gender: Int) : AnalyticEvent()
    /**
     * Facebook receives search_term, status.type and query_id for this event. It shares the search
     * or SEARCH name with Search.
     */
    data class InstantSearchQueryEvent(
        val searchTerm: String,
        val status: StatusResult,
        val queryId: String
    ) : AnalyticEvent()

    /**
     * The query text is sent to Facebook as search_term.
     */
    class Search(val querySearch: String) : AnalyticEvent()

    /**
     * This event is named screen_view but always has empty parameters. ScreenViewEvent is the
     * variant that carries screen_name and screen_class.
     */
    class ScreenView(val screenClass: String, val screenName: String): AnalyticEvent()

    /**
     * Both fields default to "SearchResult". Firebase and Facebook receive both fields, and Branch
     * receives an empty map.
     */
    data class ScreenViewEvent(
        val screenName: String = "SearchResult",
        val screenClass: String = "SearchResult",
    ): AnalyticEvent()

    /**
     * The parameter map is built only from analyticsAddCartItemList. Its query_id and search_term
     * come from the first item in that list. An empty list produces an empty map.
     */
    class AddToCart(val analyticsAddCartItemList: List< AnalyticsCartItem>
                    , val userToken: String = ""
                    , val indexName : String = ""
                    , val queryId : String = ""
                    , val position : Int = -1) : AnalyticEvent()

    /**
     * Removal parameters are built from the first item's values plus one bundle per item, in the
     * same way as AddToCart but without query, list-name or search fields at the top level.
     */
    class RemoveFromCart(val analyticsRemoveCartItemList: List<AnalyticsCartItem>): AnalyticEvent()

    /**
     * Facebook receives these fields with a fixed THB currency and no items list. mapName reports
     * the event as PREPURCHASE to Branch and as prepurchase to every other provider.
     */
    class PrePurchase(
        val transactionId: String,
        val coupon: String,
        val value: Double,
        val tax: Double,
        val shipping: Double,
        val paymentMethod: String
    ): AnalyticEvent()

    /**
     * Each TopsOrderItem becomes an "items" bundle. Its price is basePriceInclTax, its quantity is
     * qtyOrdered, and its name, brand and category come from the item's gtmData.
     */
    class Purchase(
        val transactionId: String,
        val coupon: String,
        val value: Double,
        val tax: Double,
        val shipping: Double,
        val paymentMethod: String,
        val shippingMethod: String,
        val orderItemList: List<TopsOrderItem>
    ): AnalyticEvent()

    /**
     * Branch names this event INITIATE_PURCHASE. The other providers get begin_checkout, and only
     * Facebook receives the value and item bundles.
     */
    class BeginCheckout(
        val value: Double,
        val items: List<TopsCartTotalItem>
    ): AnalyticEvent()

    /**
     * mapName returns an empty string for this event and its parameter map is always empty.
     * Nothing checks step against DELIVERY_STEP or PAYMENT_STEP.
     */
    class CheckoutProgress(
        val step: Int, val option: String
    ): AnalyticEvent(){
        companion object{
            const val DELIVERY_STEP = 1
            const val PAYMENT_STEP = 2
        }
    }
    /**
     * The default method is METHOD_EMAIL. Facebook receives the chosen method under "method".
     * Branch gets the name LOGIN and every other provider gets login.
     */
    data class Login(
        val methodLogin: String = METHOD_EMAIL
    ): AnalyticEvent() {
        /**
         * These method strings match SignUp's constants, but they are separate declarations, so
         * each class's defaults resolve to its own companion.
         */
        companion object {
            const val METHOD_T1 = "t1"
            const val METHOD_MOBILE = "mobile"
            const val METHOD_EMAIL = "email"
            const val METHOD_FACEBOOK = "facebook"
        }
    }
    /**
     * The age is sent as the raw Int under the "age" key.
     */
    class Age(val age: Int): AnalyticEvent()

    /**
     * position has a default but comes before two required parameters. A positional call must
     * still pass position, and only a call with named arguments can leave it out.
     */
    class SelectBanner(
        val name: String,
        val sectionName: String,
        val position: Int = -1,
        val bannerImg: String,
        val bannerPath: String
    ) : AnalyticEvent()

    /**
     * mapName reports every subclass as select_content. mapParameters uses a nested when over
     * these subclasses to pick one builder each, so a new subclass must be added to that inner
     * when.
     */
    sealed class SelectContent : AnalyticEvent() {
        /**
         * shopBySectionNameType is private and is read only through toItemListName. Its default of
         * SEARCH gives "ProductListBySearch_" followed by itemListName.
         */
        class SelectContentProduct(
            val sku: String,
            val name: String,
            val price: Double,
            val brand: String,
            val promotionType: String,
            val category: String,
            val screenName: String = "",
            val position: Int = -1,
            val queryId: String = "",
            val itemListName: String = "",
            private val shopBySectionNameType: ShopBySectionNameType = ShopBySectionNameType.SEARCH,
            val isPopularProduct: Boolean = false
        ) : SelectContent() {
            /**
             * Item list name for analytics, derived from the section type and [itemListName].
             */
            fun toItemListName(): String =
                if (isPopularProduct) "Search suggestion Popular Products" else when (shopBySectionNameType) {
                    // For example, "Snacks" becomes "ProductListByCategory_Snacks", and an empty
                    // itemListName becomes "ProductListByCategory_All_categories". When
                    // isPopularProduct is true, the fixed popular-products name overrides every
                    // section type.
                    ShopBySectionNameType.CATEGORY ->
                        "ProductListByCategory_${itemListName.ifEmpty { "All_categories" }}"
                    ShopBySectionNameType.BRAND -> "ProductListByBrand_$itemListName"
                    // Unlike the category branch, an empty itemListName stays empty here, which
                    // gives "ProductListBySearch_". Any other section type gives an empty list
                    // name.
                    ShopBySectionNameType.SEARCH -> "ProductListBySearch_$itemListName"
                    else -> ""
                }
        }

        /**
         * index is zero-based. selectTrendingSearchItemParameters sends index + 1, so the first
         * item is reported as 1.
         */
        data class SelectTrendingSearchItem(
            val itemName: String,
            val itemListName: String = "",
            val index: Int
        ) : SelectContent()

        /**
         * Unlike the trending and product selections, this index is sent unchanged, with no + 1.
         */
        data class ClickAutoSuggestProductEvent(
            val itemId: String,
            val itemName: String,
            val itemBrand: String,
            val itemCategory: String,
            val itemListName: String,
            val price: Double,
            val index: Int
        ) : SelectContent()

        /**
         * Facebook receives these four fields under search_term, item_name, item_list_name and
         * query_id. Branch and Firebase get empty maps.
         */
        data class ClickAutoSuggestItemEvent(
            val searchTerm: String,
            val itemName: String,
            val itemListName: String,
            val queryId: String
        ) : SelectContent()

        /**
         * The default list name is a literal equal to SEARCH_SUGGESTION_KEYWORD. index is sent
         * unchanged.
         */
        data class SearchSuggestionEvent(
            val searchTerm: String,
            val itemName: String,
            val itemListName: String = "Search suggestion keyword",
            val index: Int,
            val queryId: String
        ) : SelectContent() {
            companion object
        }
    }

    /**
     * Only Facebook receives a map for this event, and it holds just item_id set to the sku.
     */
    class Share(val sku: String) : AnalyticEvent()
    /**
     * Sign Up
     * @param methodSignUp: Sign-up method selected
     * [METHOD_EMAIL] [METHOD_FACEBOOK] [METHOD_MOBILE] [METHOD_T1]
     * @param email: Email Address
     */
    class SignUp(
        val methodSignUp: String = METHOD_EMAIL,
        val email: String = ""
    ) : AnalyticEvent() {

        /**
         * The default METHOD_EMAIL in the constructor above resolves to this companion, not
         * Login's. Facebook receives methodSignUp under "method", and email is not put into any
         * map here.
         */
        companion object {
            const val METHOD_EMAIL = "email"
            const val METHOD_FACEBOOK = "facebook"
            const val METHOD_MOBILE = "mobile"
            const val METHOD_T1 = "t1"
        }
    }

    /**
     * mapName gives each subclass a fixed name. It never reads the eventName or firebaseScreen
     * fields, so changing their defaults does not change the reported name or parameters.
     */
    sealed class SortAndFilterEvent : AnalyticEvent() {

        /**
         * Filter_option: a sort or filter option was selected or unselected
         */
        data class FilterOptionSelectionEvent(
            val eventName: String = "filter_option",
            val filterName: FilterName,
            val firebaseScreen: String = "SearchResult",
            val location: String,
            val filterType: SortFilterEvent.FilterType,
            val filterResults: String,
            val filterActions: FilterAction,
            val filterOption: String,
            val queryId: String
        ) : SortAndFilterEvent() {

            /**
             * action is the string sent as filter_action.
             */
            enum class FilterAction(val action: String) {
                SELECT("select"),
                UNSELECT("unselect"),
            }

            /**
             * type is the string sent as filter_name by buildFilterOptionSelectionParams. ALL
             * sends an empty string.
             */
            enum class FilterName(val type: String) {
                CATEGORY("CATEGORY"),
                BRAND("BRAND"),
                SORT_BY("SORT BY"),
                PROMOTION("PROMOTION"),
                COUNTRY("COUNTRY OF PRODUCT"),
                HEALTH_SPECIFIC("HEALTH SPECIFIC"),
                ALL("")
            }

            enum class FirebaseScreenName(val screenName: String) {
                BRAND("BrandProductList"),
                CATEGORY("CategoryProductList")
            }
        }

        /**
         * Filter_apply: the sort/filter selection was applied and the filter widget closed
         */
        data class SortFilterApplyEvent(
            val eventName: String = "filter_apply",
            val filterName: String,
            val firebaseScreen: String = "SearchResult",
            val filterType: SortFilterEvent.FilterType,
            val filterResults: String,
            val filterCloseActions: FilterCloseAction,
            val queryId: String
        ) : SortAndFilterEvent() {

            /**
             * action is the text sent as close_filter_action when the filter widget is closed.
             */
            enum class FilterCloseAction(val action: String) {
                VIEW_RESULTS("View results"),
                CLOSE("X"),
                SWIPE_DOWN("Swipe down"),
                CLICK_ON_BACKGROUND("Click on background")
            }
        }

        /**
         * The firebaseScreen default reads SortFilterEvent.SEARCH_RESULT, which is the same value
         * its siblings write as a literal. This is the only filter event whose parameters also go
         * to Firebase.
         */
        data class SortFilterClearEvent(
            val eventName: String = "filter_clear",
            val filterName: String,
            val firebaseScreen: String = SortFilterEvent.SEARCH_RESULT,
            val filterType: SortFilterEvent.FilterType,
            val filterResults: String,
            val queryId: String
        ) : SortAndFilterEvent()
    }

    /**
     * This event is reported as "filter". Facebook receives filter_name, location,
     * filter_type.type and query_id.
     */
    data class SortFilterEvent(
        val filterName: String,
        val firebaseScreen: String = SEARCH_RESULT,
        val location: String,
        val filterType: FilterType,
        val queryId: String
    ) : AnalyticEvent() {
        companion object {
            const val FILTER_NAME = "FILTER & SORT"
            const val SEARCH_RESULT = "SearchResult"
        }

        /**
         * type is the filter_type string used by every filter builder in this class.
         */
        enum class FilterType(val type: String) {
            FULL_FILTER("full filter"),
            QUICK_FILTER("quick filter")
        }
    }

    /**
     * UserLoginStatus, UserId and UserSubscription send their string unchanged under one key.
     * UserEmail and UserName send only the md5() form of their value.
     */
    data class UserLoginStatus(
        val status: String
    ) : AnalyticEvent()

    data class UserId(
        val userId: String
    ) : AnalyticEvent()

    data class UserEmail(
        val email: String
    ) : AnalyticEvent()

    data class UserName(
        val name: String
    ) : AnalyticEvent()

    data class UserSubscription(
        val subscription: String
    ) : AnalyticEvent()

    /**
     * mapName reports every subclass as view_item_list. Only ViewProductList gets a non-empty map,
     * and only for Facebook.
     */
    internal sealed class ViewItemList: AnalyticEvent(){

        internal data class ViewItemListSuggestionEvent(
            val searchTerm: String,
            val queryId: String,
            val itemListName: String = "Search suggestion keyword",
            val listOfItems: List<SuggestionItem>,
        ) : ViewItemList()

        /**
         * This companion's PRODUCT_LIST_BY_SEARCH has no trailing underscore, unlike the outer
         * constant of the same name.
         */
        internal data class ViewItemListInstantSearchEvent(
            val productType: String = "product",
            val searchTerm: String,
            val queryId: String,
            val listOfItems: List<TopsCoreProduct>,
            val startIndex: Int
        ) : ViewItemList(){
            companion object{
                const val PRODUCT_LIST_BY_SEARCH = "ProductListBySearch"
            }
        }

        /**
         * This data class is declared public, but it sits inside an internal sealed class, so it
         * is visible only within the module.
         */
        data class ViewProductListByShopSection(
            val shopName: String,
            val queryId: String,
            val items: List<TopsCoreProduct>,
            val startIndex: Int,
            val shopBySectionNameType: ShopBySectionNameType
        ) : ViewItemList(){
            /**
             * For example, BRAND with "Dairy" gives "ProductListByBrand_Dairy". SEARCH and any
             * other type give "", unlike the SEARCH branch of SelectContentProduct.toItemListName.
             */
            fun toItemListName() = when(shopBySectionNameType) {
                ShopBySectionNameType.BRAND -> "ProductListByBrand_$shopName"
                ShopBySectionNameType.CATEGORY -> {
                    // An empty shop name becomes "All_categories", so the result is
                    // "ProductListByCategory_All_categories".
                    val category = if(shopName.isEmpty())"All_categories" else shopName
                    "ProductListByCategory_$category"
                }
                else -> ""
            }
        }

        /**
         * sectionName becomes item_list_name, and each AnalyticsCatalogProduct becomes one bundle
         * in buildViewProductListParams.
         */
        internal data class ViewProductList(
            val sectionName: String,
            val items: List<AnalyticsCatalogProduct>,
        ) : ViewItemList()

        internal data class ViewItemListAutoSuggestProductEvent(
            val searchTerm: String,
            val queryId: String,
            val listOfItems: List<AutoSuggestionProduct>,
        ) : ViewItemList()

        data class ViewItemListAutoSuggestEvent(
            val searchTerm: String,
            val queryId: String,
            val listOfItems: List<AutoSuggestionProduct>
        ) : ViewItemList()

    }

    /**
     * Each subclass overrides searchTerm and passes it to this constructor.
     * buildViewSearchResultParams reads searchTerm through this base type.
     */
    sealed class ViewSearchResult(open val searchTerm: String): AnalyticEvent() {
        data class ViewSearchResultQuery(override val searchTerm: String) : ViewSearchResult(searchTerm)
        data class ViewSearchResultInstantSearchEvent(override val searchTerm: String, val status: StatusResult, val queryId: String) : ViewSearchResult(searchTerm)
    }

    /**
     * Facebook receives these fields twice, once as a single bundle in "items" and once flat at
     * the top level, both with a THB currency.
     */
    class ViewProductDetail(
         val sku: String,
         val name: String,
         val price: Double,
         val brand: String,
         val category: String,
         val promotionType: String
    ): AnalyticEvent()

    /**
     * mapName reports these events as view_item_list, and mapParameters returns an empty map for
     * all three with every provider.
     */
    sealed class ViewItemTrending: AnalyticEvent() {
        data class ViewTrendingSearch(val items: List<String>): ViewItemTrending()
        data class ViewRecentSearch(val items: List<String>): ViewItemTrending()
        data class ViewTrendingProduct(val items: List<TopsCoreProduct>, val startIndex: Int): ViewItemTrending()
    }
    /**
     * Only Facebook receives a map, holding methodSignUp under "method". Every other provider gets
     * an empty map.
     */
    private fun buildSignUpParams(analyticEvent: SignUp, analyticProviderType: AnalyticProviderType): Map<String, Any> =
        when (analyticProviderType) {
            is FacebookAnalyticsProvider -> mapOf("method" to analyticEvent.methodSignUp)
            else -> emptyMap<String, Any>()
        }

    /**
     * filterType is sent through its type string, so FULL_FILTER is reported as "full filter".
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
     * Here filterName is already a String. The close action is sent as its display text, for
     * example "Swipe down".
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
     * Facebook and Firebase share one map here. The Branch branch returns the same empty map as
     * the else branch.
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
     * filterName is the FilterName enum here and is sent as its type, so SORT_BY is reported as
     * "SORT BY".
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
     * The promotions entry is a one-element list holding a Bundle that repeats item_name,
     * creative_name and creative_slot.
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
     * The single item bundle and the flat keys are filled from the same fields, so both must
     * change together.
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
     * Each bundle's price comes from getCatalogProductPrice, and its name, brand and category come
     * from the product's gtmData. product.index is sent unchanged.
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

    /**
     * Facebook receives only search_term. Every other provider gets an empty map.
     */
    private fun buildViewSearchResultParams(analyticEvent: ViewSearchResult, analyticProviderType: AnalyticProviderType): Map<String, Any> =
        when (analyticProviderType) {
            is FacebookAnalyticsProvider -> mapOf("search_term" to analyticEvent.searchTerm)
            else -> {
                emptyMap()
            }
        }

    /**
     * status is sent as status.type, next to search_term and query_id.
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
     * buildAddToCartItems can hold null values. Removing them first means the !! that follows
     * never meets a null, and any top-level entry whose value is null is simply left out.
     */
    private fun buildAddToCartParams(
        analyticEvent: AddToCart,
        analyticProviderType: AnalyticProviderType
    ): Map<String, Any> {
        return when(analyticProviderType) {
            is FacebookAnalyticsProvider -> buildAddToCartItems(analyticEvent).filterValues { it != null }.mapValues { it.value!! }
            else -> emptyMap()
        }
    }

    /**
     * Only Facebook receives the item fields, with currency fixed to THB. Every other provider
     * gets an empty map.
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
     * The coupon code is sent with a fixed THB currency.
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
     * Every listed provider and the else branch return an empty map, so this event never carries
     * parameters.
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

    /**
     * The top-level value is the first item's price times its quantity. For example, with a first
     * item of price 20.0 and quantity 3, value is 60.0, and the prices of later items are not
     * added.
     */
    private fun buildAddToCartItems(analyticEvent: AddToCart): Map<String, Any?> {
        // firstOrNull gives null for an empty list, so the elvis below returns an empty map
        // instead of a map with no item.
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
                    // sku, name, price, quantity and productListBy come from each item in turn,
                    // while the remaining fields come from cartItem.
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
        // Entries of this map can be null. buildAddToCartParams drops those entries before the map
        // reaches the provider.
        return analyticsCartItem ?: emptyMap()
    }

    /**
     * content_type is fixed to "banner". position, which defaults to -1, is sent unchanged as
     * creative_slot.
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
     * Firebase and Facebook both receive screen_name and screen_class. Branch and any other
     * provider get an empty map.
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

    /**
     * Facebook receives the clicked suggestion's search term, name, list name and query id.
     * Branch, Firebase and any other provider get empty maps.
     */
    private fun buildClickAutoSuggestItemParams(
        analyticEvent: SelectContent.ClickAutoSuggestItemEvent,
        analyticProviderType: AnalyticProviderType
    ): Map<String, Any?> {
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

    /**
     * index is sent unchanged, so a zero-based position reaches Facebook as zero-based.
     */
    private fun buildClickAutoSuggestProductParams(
        analyticEvent: SelectContent.ClickAutoSuggestProductEvent,
        analyticProviderType: AnalyticProviderType
    ): Map<String, Any?> {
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

    /**
     * Facebook receives search_term, status.type and query_id. All other providers get an empty
     * map.
     */
    private fun buildInstantSearchQueryParams(
        analyticEvent: InstantSearchQueryEvent,
        analyticProviderType: AnalyticProviderType
    ): Map<String, Any?> {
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
     * Only Facebook receives a map. Currency is fixed to THB, and unlike Purchase this map has no
     * items.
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
     * Facebook receives the login method under "method". Every other provider gets an empty map.
     */
    private fun buildLoginParams(analyticEvent: Login, analyticProviderType: AnalyticProviderType) = when (analyticProviderType) {
        is FacebookAnalyticsProvider -> buildMap {
            put("method", analyticEvent.methodLogin)
        }

        else -> emptyMap()
    }

    /**
     * index is sent unchanged. itemListName defaults to the keyword list name when the caller
     * leaves it out.
     */
    private fun buildSearchSuggestionParams(
        analyticEvent: SelectContent.SearchSuggestionEvent,
        analyticProviderType: AnalyticProviderType
    ): Map<String, Any?> {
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

    /**
     * For example, a product with price 50.0, specialPrice 39.0 and shouldShowSpecialPrice true
     * reports 39.0. With the flag false it reports 50.0.
     */
    private fun getCatalogProductPrice(analyticsProduct: AnalyticsCatalogProduct): Double {
        return if (analyticsProduct.topsCoreProduct.shouldShowSpecialPrice) {
            analyticsProduct.topsCoreProduct.specialPrice
        } else {
            analyticsProduct.topsCoreProduct.price
        }
    }

    /**
     * value is the first item's price times its quantity. Unlike add-to-cart, this map has no
     * query_id, item_list_name or search_term. An empty list gives an empty map.
     */
    private fun buildRemoveFromCartItems(analyticEvent: RemoveFromCart): Map<String, Any?> {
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
     * Unlike buildAddToCartParams, this builder passes the map through without removing null
     * values.
     */
    private fun buildRemoveFromCartParams(analyticEvent: RemoveFromCart, analyticProviderType: AnalyticProviderType) = when (analyticProviderType) {
        is FacebookAnalyticsProvider -> buildRemoveFromCartItems(analyticEvent)
        else -> emptyMap()
    }

    /**
     * Facebook and Firebase receive the email only after md5(). Branch and any other provider get
     * an empty map.
     */
    private fun buildForgetPasswordParams(
        analyticEvent: ForgetPassword, analyticProviderType: AnalyticProviderType
    ) = when (analyticProviderType) {
        is FacebookAnalyticsProvider, is FirebaseAnalyticsProvider -> buildMap {
            put("email", analyticEvent.email.md5())
        }

        is BranchAnalyticsProvider -> emptyMap<String, String>()
        else -> emptyMap()
    }

    /**
     * All three providers and the else branch return an empty map.
     */
    private fun buildCheckoutProgressParams(
        analyticEvent: CheckoutProgress, analyticProviderType: AnalyticProviderType
    ) = when (analyticProviderType) {
        is BranchAnalyticsProvider, is FacebookAnalyticsProvider, is FirebaseAnalyticsProvider -> emptyMap<String, Any>()
        else -> emptyMap()
    }

    /**
     * Facebook receives querySearch under search_term. Every other provider gets an empty map.
     */
    private fun buildSearchParams(analyticEvent: Search, analyticProviderType: AnalyticProviderType) = when (analyticProviderType) {
        is FacebookAnalyticsProvider -> buildMap {
            put("search_term", analyticEvent.querySearch)
        }

        else -> emptyMap()
    }

    /**
     * getBoolean throws JSONException if "+clicked_branch_link" is missing or is not a boolean.
     * optString returns "" for any missing key, so the other six entries are always present.
     */
    private fun buildBranchOpenParams(analyticEvent: BranchOpen, analyticProviderType: AnalyticProviderType): Map<String, Any?> =
        when (analyticProviderType) {
            is BranchAnalyticsProvider, is FacebookAnalyticsProvider, is FirebaseAnalyticsProvider -> buildMap {
                put("clicked_branch_link", analyticEvent.referringParams.getBoolean("+clicked_branch_link"))
                put("click_timestamp", analyticEvent.referringParams.optString("+click_timestamp"))
                put("link_title", analyticEvent.referringParams.optString("\$og_title"))
                put("link_image", analyticEvent.referringParams.optString("\$og_image_url"))
                put("utm_campaign", analyticEvent.referringParams.optString("~campaign"))
                put("utm_medium", analyticEvent.referringParams.optString("~channel"))
                put("utm_source", analyticEvent.referringParams.optString("~feature"))
            }

            else -> emptyMap()
        }

    /**
     * optBoolean gives false when "+clicked_branch_link" is absent, so an install without link
     * data still yields a complete map.
     */
    private fun buildBranchInstallParams(analyticEvent: BranchInstall, analyticProviderType: AnalyticProviderType): Map<String, Any?> =
        when (analyticProviderType) {
            is BranchAnalyticsProvider, is FacebookAnalyticsProvider, is FirebaseAnalyticsProvider -> buildMap {
                put("clicked_branch_link", analyticEvent.referringParams.optBoolean("+clicked_branch_link"))
                put("click_timestamp", analyticEvent.referringParams.optString("+click_timestamp"))
                put("link_title", analyticEvent.referringParams.optString("\$og_title"))
                put("link_image", analyticEvent.referringParams.optString("\$og_image_url"))
                put("utm_campaign", analyticEvent.referringParams.optString("~campaign"))
                put("utm_medium", analyticEvent.referringParams.optString("~channel"))
                put("utm_source", analyticEvent.referringParams.optString("~feature"))
            }

            else -> emptyMap()
        }

    /**
     * The top-level map holds transaction_id, coupon, tax, shipping, value, payment_method and
     * THB, plus one bundle per order item under "items".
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
     * value is taken from the event as given. It is not summed from the items, whose bundles use
     * basePriceInclTax and qty.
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

    /**
     * The index is the zero-based position plus one. With the default position of -1, the index is
     * reported as 0.
     */
    private fun selectContentProductParameters(
        analyticEvent: SelectContent.SelectContentProduct,
        analyticProviderType: AnalyticProviderType
    ): Map<String, Any?> {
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
     * A zero-based index of 2 is reported as 3. Branch, Firebase and any other provider get an
     * empty map.
     */
    private fun selectTrendingSearchItemParameters(
        analyticEvent: SelectContent.SelectTrendingSearchItem,
        analyticProviderType: AnalyticProviderType
    ): Map<String, Any?> {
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
     * Only Facebook receives item_id. Every other provider gets an empty map.
     */
    private fun shareParameters(analyticEvent: Share, analyticProviderType: AnalyticProviderType): Map<String, Any?> {
        return if (analyticProviderType is FacebookAnalyticsProvider) mapOf("item_id" to analyticEvent.sku) else emptyMap()
    }

    /**
     * Map Analytic event to String name
     */
    override fun mapName(analyticEvent: AnalyticEvent, analyticProviderType: AnalyticProviderType): String {
        // Branch gets upper-case names for login, search, cart, wishlist, checkout, purchase, item
        // view and search results. Every other event name is the same for all providers.
        val isBranch = analyticProviderType is BranchAnalyticsProvider
        // This when is a returned expression over a sealed type, so the compiler requires a branch
        // for every subclass. CheckoutProgress maps to an empty string.
        return when(analyticEvent) {
            is Login -> if (isBranch) "LOGIN" else "login"
            is AutoSuggestionSearchQueryEvent -> if (isBranch) "SEARCH" else SEARCH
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
            is ScreenView, is ScreenViewEvent -> "screen_view"
        }
    }

    /**
     * Map parameter of Analytic event
     */
    @Suppress("UNCHECKED_CAST")
    override fun mapParameters(analyticEvent: AnalyticEvent, analyticProviderType: AnalyticProviderType): Map<String, Any> {
        // Some builders return Map<String, Any?>. The unchecked cast at the end lets them share
        // the Map<String, Any> return type, and because of type erasure nothing checks the values
        // for null at run time. ScreenView, AddCreditCard and ViewItemTrending always yield empty
        // maps.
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
            is UserEmail -> mapOf(Pair(AnalyticEvent.USER_EMAIL, analyticEvent.email.md5()))
            is UserName -> mapOf(Pair(AnalyticEvent.USER_NAME, analyticEvent.name.md5()))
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
        } as Map<String, Any>
    }

}
