/*
 * Declares the Retrofit endpoints for the signed-in customer's own cart under
 * rest/{siteCode}/.../carts/mine, plus the point redemption calls. Every method fills the siteCode
 * path segment and sends either one Authorization header or a header map built by the caller. Each
 * returns an RxJava Single with the decoded response body, or a Completable when only success or
 * failure matters. Nothing is sent until the returned stream is subscribed, and the interface
 * keeps no state between calls, so the server-side cart is what links them: items and coupons
 * change what totals, discounts, shipping estimates and checkout later return. V1, V2 and V3 paths
 * sit side by side, and the V2 item calls answer with the whole Cart instead of a single item.
 */
package tech.valteno.mmonetworking.service

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

import tech.valteno.mmonetworking.model.Cart
import tech.valteno.mmonetworking.model.CartItem
import tech.valteno.mmonetworking.model.CartTotal
import tech.valteno.mmonetworking.model.GiftMessage
import tech.valteno.mmonetworking.model.PaymentInformation
import tech.valteno.mmonetworking.model.PaymentMethod
import tech.valteno.mmonetworking.model.ShippingMethod
import tech.valteno.mmonetworking.model.T1PointRedemptionInfo
import tech.valteno.mmonetworking.model.T1RedeemPointsVerification
import tech.valteno.mmonetworking.model.TimeSlot
import tech.valteno.mmonetworking.model.TotalDiscount
import tech.valteno.mmonetworking.model.omni.OmniShippingMethodType
import tech.valteno.mmonetworking.model.package_option.PackageOption
import tech.valteno.mmonetworking.model.request.AddCartItemRequest
import tech.valteno.mmonetworking.model.request.CheckoutRequest
import tech.valteno.mmonetworking.model.request.DeliveryPackageOptionRequest
import tech.valteno.mmonetworking.model.request.GiftMessageRequest
import tech.valteno.mmonetworking.model.request.PackageOptionRequest
import tech.valteno.mmonetworking.model.request.RedeemPointsRequest
import tech.valteno.mmonetworking.model.request.RedeemPointsVerificationRequest
import tech.valteno.mmonetworking.model.request.ReplaceCartItemRequest
import tech.valteno.mmonetworking.model.request.ShippingEstimationRequest
import tech.valteno.mmonetworking.model.request.ShippingInformationRequest
import tech.valteno.mmonetworking.model.request.UpdateCartItemRequest
import tech.valteno.mmonetworking.model.request.UpdateCartItemsRequest
import tech.valteno.mmonetworking.model.request.UpdatePaymentInformationRequest
import tech.valteno.mmonetworking.model.request.ValidatePinRequest
import tech.valteno.mmonetworking.model.request.VerifyRedeemPointsRequest
import tech.valteno.mmonetworking.model.response.CheckoutOrderResponse
import tech.valteno.mmonetworking.model.response.ShippingInformationResponse

/**
 * Keeps generic types such as List<CartItem> and Map<String, String> free of wildcards in the Java
 * signatures that Retrofit reads by reflection, since Retrofit rejects wildcard parameter types.
 */
@JvmSuppressWildcards
interface UserCartService {
    /**
     * The token is sent verbatim as the Authorization header value. This interface adds no scheme
     * prefix, so the caller's string must already be in the form the server expects.
     */
    @GET("rest/{siteCode}/V1/carts/mine")
    fun cart(
        @Path("siteCode") siteCode: String,
        @Header("Authorization") userToken: String
    ): Single<Cart>


    /**
     * The Boolean is written into the query string as full_response=true or full_response=false,
     * and every V2 call here carries the same flag.
     */
    @GET("rest/{siteCode}/V2/carts/mine")
    fun v2Cart(
        @Path("siteCode") siteCode: String,
        @Header("Authorization") userToken: String,
        @Query("full_response") fullResponse: Boolean
    ): Single<Cart>

    /**
     * A POST to the same path that cart reads. The response body is decoded as a plain String by
     * whichever converter the Retrofit instance has.
     */
    @POST("rest/{siteCode}/V1/carts/mine")
    fun createCart(
        @Path("siteCode") siteCode: String,
        @Header("Authorization") userToken: String
    ): Single<String>

    /**
     * The Completable completes on a successful status and errors otherwise, and any response body
     * is discarded.
     */
    @DELETE("rest/{siteCode}/V1/carts/mine")
    fun removeAllItems(
        @Path("siteCode") siteCode: String,
        @Header("Authorization") userToken: String
    ): Completable

    @GET("rest/{siteCode}/V1/carts/mine/items")
    fun cartItem(
        @Path("siteCode") siteCode: String,
        @Header("Authorization") userToken: String
    ): Single<List<CartItem>>

    @GET("rest/{siteCode}/V1/carts/mine/totals")
    fun cartTotal(
        @Path("siteCode") siteCode: String,
        @Header("Authorization") userToken: String
    ): Single<CartTotal>

    @GET("rest/{siteCode}/V1/carts/mine/coupons")
    fun currentCoupon(
        @Path("siteCode") siteCode: String,
        @Header("Authorization") userToken: String
    ): Single<String>

    /**
     * The coupon code goes into the path URL-encoded, so a code like "A/B" is sent as A%2FB rather
     * than adding a path segment.
     */
    @PUT("rest/{siteCode}/V1/carts/mine/coupons/{couponCode}")
    fun applyCoupon(
        @Path("siteCode") siteCode: String,
        @Header("Authorization") userToken: String,
        @Path("couponCode") couponCode: String
    ): Completable

    @GET("rest/{siteCode}/V1/carts/mine/payment-methods")
    fun paymentMethod(
        @Path("siteCode") siteCode: String,
        @Header("Authorization") userToken: String
    ): Single<List<PaymentMethod>>


    /**
     * Kotlin callers may omit companyId. When it is null, Retrofit leaves the company_id query
     * parameter out entirely and the request goes to the bare path.
     */
    @GET("rest/{siteCode}/V1/carts/mine/payment-information")
    fun paymentInformation(
        @Path("siteCode") siteCode: String,
        @Header("Authorization") userToken: String,
        @Query("company_id") companyId: String? = null
    ): Single<PaymentInformation>

    /**
     * Writes to set-payment-information, which is a different path from the payment-information
     * path that paymentInformation reads and checkout posts to.
     */
    @POST("rest/{siteCode}/V1/carts/mine/set-payment-information")
    fun setPaymentInformation(
        @Path("siteCode") siteCode: String,
        @Header("Authorization") userToken: String,
        @Body updatePaymentInformationRequest: UpdatePaymentInformationRequest
    ): Completable

    @POST("rest/{siteCode}/V1/carts/mine/items")
    fun addItem(
        @Path("siteCode") siteCode: String,
        @Header("Authorization") userToken: String,
        @Body addCartItemRequest: AddCartItemRequest
    ): Single<CartItem>

    /**
     * Hits the same PUT endpoint as updateItemTypical. The two differ only in the body they
     * serialize: AddCartItemRequest here, UpdateCartItemRequest there.
     */
    @PUT("rest/{siteCode}/V1/carts/mine/items/{itemId}")
    fun updateItem(
        @Path("siteCode") siteCode: String,
        @Header("Authorization") userToken: String,
        @Path("itemId") itemId: String,
        @Body addCartItemRequest: AddCartItemRequest
    ): Single<CartItem>

    @PUT("rest/{siteCode}/V1/carts/mine/items/{itemId}")
    fun updateItemTypical(
        @Path("siteCode") siteCode: String,
        @Header("Authorization") userToken: String,
        @Path("itemId") itemId: String,
        @Body updateCartItemRequest: UpdateCartItemRequest
    ): Single<CartItem>

    @DELETE("rest/{siteCode}/V1/carts/mine/items/{itemId}")
    fun removeItem(
        @Path("siteCode") siteCode: String,
        @Header("Authorization") userToken: String,
        @Path("itemId") itemId: String
    ): Completable

    @GET("rest/{siteCode}/V1/carts/mine/time_slot_default")
    fun getDefaultSlot(
        @Path("siteCode") siteCode: String,
        @Header("Authorization") userToken: String
    ): Single<TimeSlot>

    @POST("rest/{siteCode}/V1/carts/mine/shipping-information")
    fun setShippingInformation(
        @Path("siteCode") siteCode: String,
        @Header("Authorization") userToken: String,
        @Body shippingInformationRequest: ShippingInformationRequest
    ): Single<ShippingInformationResponse>

    /**
     * Unlike addItem, this V2 call answers with the whole Cart, so a caller can refresh cart state
     * from one response instead of calling cart again.
     */
    @POST("rest/{siteCode}/V2/carts/mine/items")
    fun v2AddItem(
        @Path("siteCode") siteCode: String,
        @Header("Authorization") userToken: String,
        @Query("full_response") fullResponse: Boolean,
        @Body addCartItemRequest: AddCartItemRequest
    ): Single<Cart>

    @PUT("rest/{siteCode}/V2/carts/mine/items/{itemId}")
    fun v2UpdateItemTypical(
        @Path("siteCode") siteCode: String,
        @Header("Authorization") userToken: String,
        @Path("itemId") itemId: String,
        @Query("full_response") fullResponse: Boolean,
        @Body updateCartItemRequest: UpdateCartItemRequest
    ): Single<Cart>

    /**
     * Sends a single UpdateCartItemsRequest for several items to the collection path, with no item
     * id, and receives the resulting Cart.
     */
    @PUT("rest/{siteCode}/V2/carts/mine/items")
    fun v2UpdateItemsMulti(
        @Path("siteCode") siteCode: String,
        @Header("Authorization") userToken: String,
        @Query("full_response") fullResponse: Boolean,
        @Body updateCartItemsRequest: UpdateCartItemsRequest
    ): Single<Cart>

    @DELETE("rest/{siteCode}/V2/carts/mine/items/{itemId}")
    fun v2RemoveItem(
        @Path("siteCode") siteCode: String,
        @Header("Authorization") userToken: String,
        @Path("itemId") itemId: String,
        @Query("full_response") fullResponse: Boolean
    ): Single<Cart>

    /**
     * Takes the same ShippingEstimationRequest as shippingEstimation but calls the V3 path. Its
     * answer is decoded into OmniShippingMethodType entries instead of ShippingMethod.
     */
    @POST("rest/{siteCode}/V3/carts/mine/estimate-shipping-methods")
    fun omniShippingEstimation(
        @Path("siteCode") siteCode: String,
        @Header("Authorization") userToken: String,
        @Body shippingEstimationRequest: ShippingEstimationRequest
    ): Single<List<OmniShippingMethodType>>

    @POST("rest/{siteCode}/V1/carts/mine/estimate-shipping-methods")
    fun shippingEstimation(
        @Path("siteCode") siteCode: String,
        @Header("Authorization") userToken: String,
        @Body shippingEstimationRequest: ShippingEstimationRequest
    ): Single<List<ShippingMethod>>

    /**
     * The cartToken argument goes out as the cart_id query parameter, alongside the Authorization
     * header.
     */
    @GET("rest/{siteCode}/V1/carts/mine/discount")
    fun totalDiscount(
        @Path("siteCode") siteCode: String,
        @Header("Authorization") userToken: String,
        @Query("cart_id") cartToken: String
    ): Single<TotalDiscount>

    @POST("rest/{siteCode}/V1/carts/mine/validate-pin")
    fun validatePin(
        @Path("siteCode") siteCode: String,
        @Header("Authorization") userToken: String,
        @Body validatePinRequest: ValidatePinRequest
    ): Single<Boolean>

    @POST("rest/{siteCode}/V1/carts/mine/package-options")
    fun packageOption(
        @Path("siteCode") siteCode: String,
        @Header("Authorization") userToken: String,
        @Body packageOptionRequest: PackageOptionRequest
    ): Single<List<PackageOption>>

    @GET("rest/{siteCode}/V1/carts/mine/gift-message")
    fun giftMessage(
        @Path("siteCode") siteCode: String,
        @Header("Authorization") userToken: String
    ): Single<GiftMessage>

    @POST("rest/{siteCode}/V1/carts/mine/gift-message")
    fun setGiftMessage(
        @Path("siteCode") siteCode: String,
        @Header("Authorization") userToken: String,
        @Body giftMessageRequest: GiftMessageRequest
    ): Completable

    /**
     * Checkout is a POST to the payment-information path, while the GET on that same path is
     * paymentInformation. A non-success status reaches the caller as an error on the Single rather
     * than as a CheckoutOrderResponse.
     */
    @POST("rest/{siteCode}/V1/carts/mine/payment-information")
    fun checkout(
        @Path("siteCode") siteCode: String,
        @Header("Authorization") userToken: String,
        @Body checkoutRequest: CheckoutRequest
    ): Single<CheckoutOrderResponse>

    /**
     * Posts to replaceMulti and returns the resulting item list rather than a full Cart.
     */
    @POST("rest/{siteCode}/V1/carts/mine/replaceMulti")
    fun replaceCart(
        @Path("siteCode") siteCode: String,
        @Header("Authorization") userToken: String,
        @Body replaceCartItemRequest: ReplaceCartItemRequest
    ): Single<List<CartItem>>

    @POST("rest/{siteCode}/V1/carts/mine/delivery-package-options")
    fun deliveryPackageOption(
        @Path("siteCode") siteCode: String,
        @Header("Authorization") userToken: String,
        @Body deliveryPackageOptionRequest: DeliveryPackageOptionRequest
    ): Single<List<PackageOption>>

    @DELETE("rest/{siteCode}/V1/carts/mine/coupons")
    fun removeAllCoupons(
            @Path("siteCode") siteCode: String,
            @Header("Authorization") userToken: String
    ): Completable

    /**
     * These point calls take a header map instead of a single Authorization parameter. Each map
     * entry becomes its own request header, so the caller decides which headers go out, including
     * any authorization.
     */
    @GET("rest/{siteCode}/V1/carts/mine/t1c/balance")
    fun getT1PointRedemptionInfo(
            @Path("siteCode") siteCode: String,
            @HeaderMap headers: Map<String, String>
    ): Single<T1PointRedemptionInfo>

    @PUT("rest/{siteCode}/V1/carts/mine/t1c/points")
    fun redeemPoints(
            @Path("siteCode") siteCode: String,
            @HeaderMap headers: Map<String, String>,
            @Body bodyRequest: RedeemPointsRequest
    ): Single<Boolean>

    @DELETE("rest/{siteCode}/V1/carts/mine/t1c/points")
    fun removeAllAppliedPoints(
            @Path("siteCode") siteCode: String,
            @HeaderMap headers: Map<String, String>
    ): Single<Boolean>

    /**
     * Initiate and verify sit under the V2 t1p2 path, not under carts/mine, and both return
     * T1RedeemPointsVerification. The signatures themselves impose no order between the two calls.
     */
    @POST("rest/{siteCode}/V2/t1p2/point/redemption/initiate")
    fun redeemPointsInitialVerification(
            @Path("siteCode") siteCode: String,
            @HeaderMap headers: Map<String, String>,
            @Body bodyRequest: RedeemPointsVerificationRequest
    ): Single<T1RedeemPointsVerification>

    @POST("rest/{siteCode}/V2/t1p2/point/redemption/verify")
    fun verifyRedeemPoints(
            @Path("siteCode") siteCode: String,
            @HeaderMap headers: Map<String, String>,
            @Body bodyRequest: VerifyRedeemPointsRequest
    ): Single<T1RedeemPointsVerification>

}
