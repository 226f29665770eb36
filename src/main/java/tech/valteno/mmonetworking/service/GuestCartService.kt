/*
 * Models guest checkout as Retrofit calls that return RxJava types. createCart must come first,
 * because the string it returns is the cartId that every other call puts in its path. Nothing else
 * works until that call has succeeded. After it, items are added, changed or removed, coupons are
 * applied, and shipping and payment options are read. checkout closes the flow by returning the
 * order id. Calls typed Completable report only success or failure and read no body.
 */
package tech.valteno.mmonetworking.service

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import tech.valteno.mmonetworking.model.Cart
import tech.valteno.mmonetworking.model.CartItem
import tech.valteno.mmonetworking.model.CartTotal
import tech.valteno.mmonetworking.model.PaymentInformation
import tech.valteno.mmonetworking.model.PaymentMethod
import tech.valteno.mmonetworking.model.ShippingMethod
import tech.valteno.mmonetworking.model.request.AddCartItemRequest
import tech.valteno.mmonetworking.model.request.CheckoutRequest
import tech.valteno.mmonetworking.model.request.ShippingEstimationRequest

/**
 * The guest counterpart of UserCartService: the same cart calls, on the cart named by the guest
 * cart id instead of carts/mine, with no Authorization header.
 */
@JvmSuppressWildcards
interface GuestCartService {

    /**
     * Returns the new guest cart id.
     */
    @POST("rest/{siteCode}/V1/guest-carts")
    fun createCart(@Path("siteCode") siteCode: String): Single<String>

    /**
     * Reads the whole cart.
     */
    @GET("rest/{siteCode}/V1/guest-carts/{cartId}")
    fun cart(@Path("siteCode") siteCode: String, @Path("cartId") cartId: String): Single<Cart>

    /**
     * Only the line items, without the rest of the cart.
     */
    @GET("rest/{siteCode}/V1/guest-carts/{cartId}/items")
    fun cartItem(@Path("siteCode") siteCode: String, @Path("cartId") cartId: String): Single<List<CartItem>>

    /**
     * Totals come from their own call, separate from the cart itself.
     */
    @GET("rest/{siteCode}/V1/guest-carts/{cartId}/totals")
    fun cartTotal(@Path("siteCode") siteCode: String, @Path("cartId") cartId: String): Single<CartTotal>

    /**
     * Adds an item and returns the resulting cart line.
     */
    @POST("rest/{siteCode}/V1/guest-carts/{cartId}/items")
    fun addItem(
        @Path("siteCode") siteCode: String,
        @Path("cartId") cartId: String,
        @Body addCartItemRequest: AddCartItemRequest
    ): Single<CartItem>

    /**
     * Uses the same body type as addItem, but sends a PUT to the line named by itemId.
     */
    @PUT("rest/{siteCode}/V1/guest-carts/{cartId}/items/{itemId}")
    fun updateItem(
        @Path("siteCode") siteCode: String,
        @Path("cartId") cartId: String,
        @Path("itemId") itemId: String,
        @Body addCartItemRequest: AddCartItemRequest
    ): Single<CartItem>

    /**
     * Removes one line and completes with no body.
     */
    @DELETE("rest/{siteCode}/V1/guest-carts/{cartId}/items/{itemId}")
    fun removeItem(
        @Path("siteCode") siteCode: String,
        @Path("cartId") cartId: String,
        @Path("itemId") itemId: String
    ): Completable

    /**
     * The coupon code goes in the path, not in a body.
     */
    @PUT("rest/{siteCode}/V1/guest-carts/{cartId}/coupons/{couponCode}")
    fun applyCoupon(
        @Path("siteCode") siteCode: String,
        @Path("cartId") cartId: String,
        @Path("couponCode") couponCode: String
    ): Completable

    /**
     * Removes the cart's coupons in one call, with no code given.
     */
    @DELETE("rest/{siteCode}/V1/guest-carts/{cartId}/coupons")
    fun removeAllCoupons(@Path("siteCode") siteCode: String, @Path("cartId") cartId: String): Completable

    /**
     * Payment methods offered for this cart.
     */
    @GET("rest/{siteCode}/V1/guest-carts/{cartId}/payment-methods")
    fun paymentMethod(@Path("siteCode") siteCode: String, @Path("cartId") cartId: String): Single<List<PaymentMethod>>

    /**
     * A GET on the same path that checkout() POSTs to.
     */
    @GET("rest/{siteCode}/V1/guest-carts/{cartId}/payment-information")
    fun paymentInformation(@Path("siteCode") siteCode: String, @Path("cartId") cartId: String): Single<PaymentInformation>

    /**
     * Uses POST because the estimate needs a ShippingEstimationRequest body, and returns the
     * candidate shipping methods.
     */
    @POST("rest/{siteCode}/V1/guest-carts/{cartId}/estimate-shipping-methods")
    fun shippingEstimation(
        @Path("siteCode") siteCode: String,
        @Path("cartId") cartId: String,
        @Body shippingEstimationRequest: ShippingEstimationRequest
    ): Single<List<ShippingMethod>>

    /**
     * Places the order and returns its id.
     */
    @POST("rest/{siteCode}/V1/guest-carts/{cartId}/payment-information")
    fun checkout(
        @Path("siteCode") siteCode: String,
        @Path("cartId") cartId: String,
        @Body checkoutRequest: CheckoutRequest
    ): Single<String>
}
