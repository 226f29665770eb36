package tech.valteno.tops.analytics.event

import org.json.JSONObject
import tech.valteno.tops.analytics.interfaces.AnalyticEventType
import tech.valteno.tops.analytics.interfaces.AnalyticProviderType
import tech.valteno.tops.analytics.model.AnalyticsCartItem
import tech.valteno.tops.analytics.model.constant.StatusResult
import tech.valteno.tops.cart.model.TopsCartTotalItem
import tech.valteno.tops.checkout.model.TopsOrderItem

// Nested event types, each holding the values one analytics event sends; the provider
// decides the event name and parameters.
sealed class AnalyticEvent
/**
 * The private constructor means only classes nested here can extend AnalyticEvent, so every event
 * type is declared in this file.
 */
private constructor() : AnalyticEventType {
    // Each provider maps the event to its own name and parameters, so adding an event type means
    // handling it in every provider.
    override fun name(analyticProviderType: AnalyticProviderType) = analyticProviderType.name(this)
    override fun parameters(analyticProviderType: AnalyticProviderType) =
        analyticProviderType.parameter(this)

    // This empty companion lets extension functions be declared on AnalyticEvent.Companion.
    companion object

    class AddCreditCard: AnalyticEvent()
    class ABTestingProductGroup(
        val group: String
    ): AnalyticEvent()
    class AddToWishList(val sku: String, val name: String, val price: Double, val quantity: Int) : AnalyticEvent()
    class ApplyCoupon(val coupon: String ): AnalyticEvent()
    // The data class events compare by field values, while the plain class events compare only by
    // identity.
    data class AutoSuggestionSearchQueryEvent(
        val searchTerm: String,
        val queryId: String
    ): AnalyticEvent()
    class BranchOpen(val referringParams: JSONObject): AnalyticEvent()
    class BranchInstall(val referringParams: JSONObject): AnalyticEvent()
    class CartQuantity(val quantity: Int): AnalyticEvent()
    class CartValue(val value: String): AnalyticEvent()
    class CurrentStore(val storeCode: String) : AnalyticEvent()
    class ForgetPassword(val email: String) : AnalyticEvent()
    class Gender(val gender: Int) : AnalyticEvent()
    data class InstantSearchQueryEvent(
        val searchTerm: String,
        val status: StatusResult,
        val queryId: String
    ) : AnalyticEvent()

    class Search(val querySearch: String) : AnalyticEvent()

    class ScreenView(val screenClass: String, val screenName: String): AnalyticEvent()

    // With no arguments, both the screen name and the screen class are "SearchResult".
    data class ScreenViewEvent(
        val screenName: String = "SearchResult",
        val screenClass: String = "SearchResult",
    ): AnalyticEvent()

    // Only the item list is required; the other values default to empty strings and a position of
    // -1.
    class AddToCart(val analyticsAddCartItemList: List< AnalyticsCartItem>
                    , val userToken: String = ""
                    , val indexName : String = ""
                    , val queryId : String = ""
                    , val position : Int = -1) : AnalyticEvent()

    class RemoveFromCart(val analyticsRemoveCartItemList: List<AnalyticsCartItem>): AnalyticEvent()

    class PrePurchase(
        val transactionId: String,
        val coupon: String,
        val value: Double,
        val tax: Double,
        val shipping: Double,
        val paymentMethod: String
    ): AnalyticEvent()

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

    class BeginCheckout(
        val value: Double,
        val items: List<TopsCartTotalItem>
    ): AnalyticEvent()

    class CheckoutProgress(
        val step: Int, val option: String
    ): AnalyticEvent(){
        companion object{
            const val DELIVERY_STEP = 1
            const val PAYMENT_STEP = 2
        }
    }
    // With no argument, the login method is METHOD_EMAIL.
    data class Login(
        val methodLogin: String = METHOD_EMAIL
    ): AnalyticEvent() {
        companion object {
            const val METHOD_T1 = "t1"
            const val METHOD_MOBILE = "mobile"
            const val METHOD_EMAIL = "email"
            const val METHOD_FACEBOOK = "facebook"
        }
    }
    class Age(val age: Int): AnalyticEvent()

}
