/*
 * Wraps the GuestCartService calls for a guest cart. Most methods fill in the store code from
 * storeConfigProvider and the cart id from userProfileProvider, so callers pass only item, coupon,
 * address or checkout data. Both values are read when a method is called, not when the returned
 * Single or Completable is subscribed. A source created before the store or cart id changes
 * therefore still targets the old ones. addItemToCartWithSiteAndId and createCartWithSite take the
 * site code and cart id as arguments instead.
 */
package tech.valteno.tops.base.provider

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton
import tech.valteno.mmonetworking.model.AddCartItemDetailRequestExtensionAttributes
import tech.valteno.mmonetworking.model.BillingAddress
import tech.valteno.mmonetworking.model.Cart
import tech.valteno.mmonetworking.model.CartItem
import tech.valteno.mmonetworking.model.CartTotal
import tech.valteno.mmonetworking.model.CheckoutPaymentMethod
import tech.valteno.mmonetworking.model.PaymentInformation
import tech.valteno.mmonetworking.model.PaymentMethod
import tech.valteno.mmonetworking.model.ShippingAddress
import tech.valteno.mmonetworking.model.ShippingMethod
import tech.valteno.mmonetworking.model.request.AddCartItemDetailRequest
import tech.valteno.mmonetworking.model.request.AddCartItemRequest
import tech.valteno.mmonetworking.model.request.CheckoutRequest
import tech.valteno.mmonetworking.model.request.ShippingEstimationRequest
import tech.valteno.mmonetworking.provider.MMONetworkingProvider
import tech.valteno.mmonetworking.service.GuestCartService
import tech.valteno.tops.cart.model.TopsAddToCartItem

@Singleton
data class GuestCartServiceProvider @Inject constructor(
    private val mmoNetworkingProvider: MMONetworkingProvider,
    private val storeConfigProvider: StoreConfigProvider,
    private val userProfileProvider: UserProfileProvider
) {
    /**
     * Looked up from mmoNetworkingProvider on every access rather than cached here.
     */
    private val guestCartService: GuestCartService
        get() = mmoNetworkingProvider.guestCartService

    /**
     * Gives an empty string when there is no store config or it has no code. The request is still
     * sent with that value.
     */
    private fun storeCode(): String {
        return storeConfigProvider.storeConfig?.code ?: ""
    }

    /**
     * The guest cart id goes both as the path argument and inside the request body. The quantity
     * defaults to 1.
     */
    fun addItem(sku: String, quantity: Int = 1): Single<CartItem> {
        return guestCartService.addItem(
            storeCode(), userProfileProvider.guestCartId,
            AddCartItemRequest(
                AddCartItemDetailRequest(
                    sku,
                    quantity,
                    userProfileProvider.guestCartId
                )
            )
        )
    }

    /**
     * Works like addItem, but uses the given site code and cart id, so it can target a cart other
     * than the one in userProfileProvider.
     */
    fun addItemToCartWithSiteAndId(siteCode: String, guestCartId: String, sku: String, quantity: Int = 1): Single<CartItem>{
        return guestCartService.addItem(siteCode, guestCartId,
            AddCartItemRequest(
                AddCartItemDetailRequest(
                    sku,
                    quantity,
                    guestCartId
                )
            )
        )
    }

    /**
     * Completes without a value; a failure comes through the Completable's error.
     */
    fun applyCoupon(couponCode: String): Completable {
        return guestCartService.applyCoupon(
            storeCode(),
            userProfileProvider.guestCartId,
            couponCode
        )
    }

    fun cart(): Single<Cart> {
        return guestCartService.cart(storeCode(), userProfileProvider.guestCartId)
    }

    fun cartItem(): Single<List<CartItem>> {
        return guestCartService.cartItem(storeCode(), userProfileProvider.guestCartId)
    }

    fun cartTotal(): Single<CartTotal> {
        return guestCartService.cartTotal(storeCode(), userProfileProvider.guestCartId)
    }

    /**
     * CheckoutRequest is built by position, so the arguments must stay in the order email, payment
     * method, billing address, order remark, substitution.
     */
    fun checkout(
        email: String,
        paymentMethod: CheckoutPaymentMethod,
        billingAddress: BillingAddress,
        orderRemark: String,
        substitution: String
    ): Single<String> {
        return guestCartService.checkout(
            storeCode(), userProfileProvider.guestCartId,
            CheckoutRequest(
                email,
                paymentMethod,
                billingAddress,
                orderRemark,
                substitution
            )
        )
    }

    /**
     * Creates a cart for the current store code. This class does not keep the returned String. The
     * other methods keep reading the cart id from userProfileProvider.
     */
    fun createCart(): Single<String> {
        return guestCartService.createCart(storeCode())
    }

    /**
     * Same as createCart, but for an explicit site code instead of the configured store.
     */
    fun createCartWithSite(siteCode: String): Single<String>{
        return guestCartService.createCart(siteCode)
    }

    fun loadPaymentInformation(): Single<PaymentInformation> {
        return guestCartService.paymentInformation(
            storeCode(),
            userProfileProvider.guestCartId
        )
    }

    /**
     * Lists the payment methods the service offers for the current guest cart.
     */
    fun paymentMethod(): Single<List<PaymentMethod>> {
        return guestCartService.paymentMethod(storeCode(), userProfileProvider.guestCartId)
    }

    /**
     * Clears every coupon on the cart in one call, rather than taking a coupon code the way
     * applyCoupon does.
     */
    fun removeAllCoupons(): Completable {
        return guestCartService.removeAllCoupons(storeCode(), userProfileProvider.guestCartId)
    }

    /**
     * itemId is the cart line id, not the SKU.
     */
    fun removeItem(itemId: String): Completable {
        return guestCartService.removeItem(
            storeCode(),
            userProfileProvider.guestCartId,
            itemId
        )
    }

    /**
     * Wraps the address in a ShippingEstimationRequest and returns the shipping methods available
     * for it.
     */
    fun shippingEstimation(shippingAddress: ShippingAddress): Single<List<ShippingMethod>> {
        return guestCartService.shippingEstimation(
            storeCode(),
            userProfileProvider.guestCartId,
            ShippingEstimationRequest(shippingAddress)
        )
    }

    /**
     * Sends the same update as updateItem, plus extension attributes carrying the chosen
     * preference. That field is passed by name.
     */
    fun updateCustomerPreference(
        itemId: String,
        sku: String,
        quantity: Int,
        customerPreference: String
    ): Single<CartItem> {
        return guestCartService.updateItem(
            storeCode(), userProfileProvider.guestCartId, itemId,
            AddCartItemRequest(
                AddCartItemDetailRequest(
                    sku,
                    quantity,
                    userProfileProvider.guestCartId,
                    addCartItemDetailRequestExtensionAttributes = AddCartItemDetailRequestExtensionAttributes(
                        selectedPreference = customerPreference
                    )
                )
            )
        )
    }

    /**
     * Takes the item id, SKU and quantity from the TopsAddToCartItem, and sends no extension
     * attributes.
     */
    fun updateItem(topsAddToCartItem: TopsAddToCartItem): Single<CartItem> {
        return guestCartService.updateItem(
            storeCode(), userProfileProvider.guestCartId, topsAddToCartItem.itemId,
            AddCartItemRequest(
                AddCartItemDetailRequest(
                    topsAddToCartItem.sku,
                    topsAddToCartItem.quantity,
                    userProfileProvider.guestCartId
                )
            )
        )
    }

}
