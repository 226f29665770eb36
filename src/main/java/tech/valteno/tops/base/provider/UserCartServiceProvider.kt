/*
 * Builds cart, coupon, delivery slot, payment and T1 point requests for the signed-in user and
 * forwards them to the UserCartService held by MMONetworkingProvider. Each call reads the store
 * code and user credentials from the injected providers when it runs, so a later login or store
 * switch applies to the next request. Credentials reach the service in three forms: a "Bearer
 * "-prefixed userToken string, the bearerToken property as is, or the header map from
 * getAuthHeaders, which the T1 point calls use. Results are returned without mapping or error
 * handling.
 */
package tech.valteno.tops.base.provider

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton
import tech.valteno.mmonetworking.model.Cart
import tech.valteno.mmonetworking.model.CartProductOption
import tech.valteno.mmonetworking.model.CartProductOptionExtensionAttributes
import tech.valteno.mmonetworking.model.PaymentInformation
import tech.valteno.mmonetworking.model.PaymentMethod
import tech.valteno.mmonetworking.model.T1PointRedemptionInfo
import tech.valteno.mmonetworking.model.T1RedeemPointsVerification
import tech.valteno.mmonetworking.model.TimeSlot
import tech.valteno.mmonetworking.model.request.AddCartItemDetailRequest
import tech.valteno.mmonetworking.model.request.AddCartItemRequest
import tech.valteno.mmonetworking.model.request.RedeemPointsRequest
import tech.valteno.mmonetworking.model.request.RedeemPointsVerificationRequest
import tech.valteno.mmonetworking.model.request.ShippingInformation
import tech.valteno.mmonetworking.model.request.ShippingInformationRequest
import tech.valteno.mmonetworking.model.request.UpdateCartItemsRequest
import tech.valteno.mmonetworking.model.request.VerifyRedeemPointsRequest
import tech.valteno.mmonetworking.model.response.ShippingInformationResponse
import tech.valteno.mmonetworking.provider.MMONetworkingProvider
import tech.valteno.mmonetworking.service.UserCartService
import tech.valteno.tops.cart.model.TopsAddToCartItem

@Singleton
data class UserCartServiceProvider @Inject constructor(
    private val mmoNetworkingProvider: MMONetworkingProvider,
    private val userProfileProvider: UserProfileProvider,
    private val storeConfigProvider: StoreConfigProvider,
) {
    /**
     * Empty string when no store config is loaded; every request below sends this value as its
     * site code.
     */
    private fun getStoreCode(): String {
        return storeConfigProvider.storeConfig?.code ?: ""
    }

    /**
     * Fetched from the networking provider on each call rather than kept in a field, so whatever
     * instance it holds at that moment is used.
     */
    private fun getUserCartService(): UserCartService {
        return mmoNetworkingProvider.userCartService
    }

    /**
     * A single Authorization entry built from userToken, for endpoints that take a header map; its
     * value matches the prefixed string used elsewhere, so token abc gives Bearer abc.
     */
    private fun getAuthHeaders(): Map<String, String> {
        return mutableMapOf(
            "Authorization" to "Bearer ${userProfileProvider.userToken}"
        )
    }

    /**
     * fullResponse is passed through unchanged and defaults to false; both branches call the same
     * v2 endpoint and attach the profile's current userCartId as the cart token.
     */
    fun addItem(
        topsAddToCartItem: TopsAddToCartItem,
        fullResponse: Boolean = false
    ): Single<Cart> {
        // Used as an expression, so the when must cover every TopsAddToCartItem subtype; adding a
        // subtype means adding a branch here.
        return when (topsAddToCartItem) {
            is TopsAddToCartItem.Simple -> {
                getUserCartService().v2AddItem(
                    getStoreCode(),
                    "Bearer ${userProfileProvider.userToken}",
                    fullResponse,
                    AddCartItemRequest(
                        addCartItemDetailRequest = AddCartItemDetailRequest(
                            sku = topsAddToCartItem.sku,
                            quantity = topsAddToCartItem.quantity,
                            cartToken = userProfileProvider.userCartId
                        )
                    )
                )
            }

            is TopsAddToCartItem.Bundle -> {
                // Same request as the simple item plus the bundle's chosen options, nested under
                // the product option's extension attributes.
                getUserCartService().v2AddItem(
                    getStoreCode(),
                    "Bearer ${userProfileProvider.userToken}",
                    fullResponse,
                    AddCartItemRequest(
                        addCartItemDetailRequest = AddCartItemDetailRequest(
                            sku = topsAddToCartItem.sku,
                            quantity = topsAddToCartItem.quantity,
                            cartToken = userProfileProvider.userCartId,
                            productOption = CartProductOption(
                                extensionAttributes = CartProductOptionExtensionAttributes(
                                    bundleOptions = topsAddToCartItem.bundleOptions
                                )
                            )
                        )
                    )
                )

            }
        }

    }

    fun applyCoupon(couponCode: String): Completable {
        return getUserCartService().applyCoupon(
            getStoreCode(),
            "Bearer ${userProfileProvider.userToken}",
            couponCode
        )
    }

    /**
     * The String result goes back to the caller and is not stored here; addItem reads the cart id
     * from userProfileProvider instead.
     */
    fun createCart(): Single<String> {
        return getUserCartService().createCart(
            getStoreCode(),
            "Bearer ${userProfileProvider.userToken}"
        )
    }

    /**
     * Passes userProfileProvider.bearerToken as is, unlike the other calls, which prefix userToken
     * themselves.
     */
    fun getDefaultTimeSlot(): Single<TimeSlot> {
        return getUserCartService().getDefaultSlot(
            getStoreCode(),
            userProfileProvider.bearerToken
        )
    }

    /**
     * This and the other T1 point calls send credentials through getAuthHeaders instead of a token
     * argument.
     */
    fun getT1PointRedemptionInfo(): Single<T1PointRedemptionInfo> {
        return getUserCartService().getT1PointRedemptionInfo(
            getStoreCode(),
            getAuthHeaders()
        )
    }

    fun loadPaymentInformation(): Single<PaymentInformation> {
        return getUserCartService().paymentInformation(
            getStoreCode(),
            "Bearer ${userProfileProvider.userToken}"
        )
    }

    fun paymentMethod(): Single<List<PaymentMethod>> {
        return getUserCartService().paymentMethod(
            getStoreCode(),
            "Bearer ${userProfileProvider.userToken}"
        )
    }

    /**
     * The caller-built request is forwarded untouched, with only the site code and auth headers
     * added.
     */
    fun redeemPointsInitialVerification(
        request: RedeemPointsVerificationRequest
    ): Single<T1RedeemPointsVerification> {
        return getUserCartService().redeemPointsInitialVerification(
            getStoreCode(),
            getAuthHeaders(),
            request
        )
    }

    fun redeemT1Points(
        request: RedeemPointsRequest
    ): Single<Boolean> {
        return getUserCartService().redeemPoints(
            getStoreCode(),
            getAuthHeaders(),
            request
        )
    }

    /**
     * The Boolean comes straight from the service and is not checked here.
     */
    fun removeAllAppliedPoints(): Single<Boolean> {
        return getUserCartService().removeAllAppliedPoints(
            getStoreCode(),
            getAuthHeaders()
        )
    }

    fun removeAllCoupons(): Completable {
        return getUserCartService().removeAllCoupons(
            getStoreCode(),
            "Bearer ${userProfileProvider.userToken}"
        )
    }

    fun removeAllItems(): Completable {
        return getUserCartService().removeAllItems(
            getStoreCode(),
            "Bearer ${userProfileProvider.userToken}"
        )
    }

    /**
     * Unlike addItem and updateMultiItems, fullResponse has no default here, so every caller must
     * supply it.
     */
    fun removeItem(itemId: String, fullResponse: Boolean): Single<Cart> {
        return getUserCartService().v2RemoveItem(
            getStoreCode(),
            "Bearer ${userProfileProvider.userToken}",
            itemId,
            fullResponse
        )
    }

    /**
     * Uses the cartId given by the caller, not userProfileProvider.userCartId, and wraps it with
     * the shipping details in one request.
     */
    fun setShippingInformation(
        cartId: String,
        shippingInformation: ShippingInformation
    ): Single<ShippingInformationResponse> {
        return getUserCartService().setShippingInformation(
            getStoreCode(),
            "Bearer ${userProfileProvider.userToken}",
            ShippingInformationRequest(cartId, shippingInformation)
        )
    }

    /**
     * The caller supplies the whole multi-item request; only the site code, token and fullResponse
     * flag are added.
     */
    fun updateMultiItems(
        updateCartItemsRequest: UpdateCartItemsRequest,
        fullResponse: Boolean = false
    ): Single<Cart> {
        return getUserCartService().v2UpdateItemsMulti(
            getStoreCode(),
            "Bearer ${userProfileProvider.userToken}",
            fullResponse,
            updateCartItemsRequest
        )
    }

    /**
     * fullResponse is required here and forwarded as given.
     */
    fun v2Cart(fullResponse: Boolean): Single<Cart> {
        return getUserCartService().v2Cart(
            getStoreCode(),
            "Bearer ${userProfileProvider.userToken}",
            fullResponse
        )
    }

    fun verifyRedeemPoints(request: VerifyRedeemPointsRequest): Single<T1RedeemPointsVerification> {
        return getUserCartService().verifyRedeemPoints(
            getStoreCode(),
            getAuthHeaders(),
            request
        )
    }
}
