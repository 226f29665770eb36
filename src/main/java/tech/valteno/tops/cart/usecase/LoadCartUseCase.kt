/*
 * Loads the signed-in user's cart as a TopsCart. For guests it returns an empty cart. When no
 * refresh is requested it returns the cached cart. Otherwise it takes a Cart, either the one
 * passed in or one fetched from the service, and computes its items into a TopsCartTotal. When
 * full responses are enabled, that total is then enriched with promotion, bundle and discount
 * steps. The result is written to the cart cache and its token is stored on the user profile, and
 * any failure is translated by mapCartError.
 */
package tech.valteno.tops.cart.usecase

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.HttpException
import tech.valteno.mmonetworking.model.Cart
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.extension.isFullResponse
import tech.valteno.tops.base.provider.AppStateProvider
import tech.valteno.tops.base.provider.CartProvider
import tech.valteno.tops.base.provider.UserCartServiceProvider
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.cart.TopsCartTotal
import tech.valteno.tops.checkout.model.TopsCart
import javax.inject.Inject

class LoadCartUseCase @Inject constructor(
    private val userProfileProvider: UserProfileProvider,
    private val userCartServiceProvider: UserCartServiceProvider,
    private val computeCartItemUseCase: ComputeCartItemUseCase,
    private val computePromotionTypeCartTotalUseCase: ComputePromotionTypeCartTotalUseCase,
    private val processTotalDiscountUseCase: ProcessTotalDiscountUseCase,
    private val processProductBundleUseCase: ProcessProductBundleUseCase,
    private val updateCartCacheUseCase: UpdateCartCacheUseCase,
    private val cartProvider: CartProvider,
    private val appStateProvider: AppStateProvider,
    private val schedulersFacade: SchedulersFacade
) {

    companion object {
        private val TAG = LoadCartUseCase::class.java.simpleName
    }

    /**
     * Converts a pipeline failure into the error the caller sees: an HTTP 404 becomes a Throwable
     * with message "error_cart_not_available", and any other HttpException or throwable is passed
     * through unchanged.
     */
    private fun mapCartError(throwable: Throwable?): Single<TopsCart> {
        return when (throwable) {
            is HttpException -> when (throwable.code()) {
                404 -> Single.error(Throwable("error_cart_not_available"))
                else -> Single.error(throwable)
            }
            null -> when (userProfileProvider.isGuestUser) {
                true -> Single.error(Throwable("error_guest_not_enabled"))
                else -> Single.error(Throwable("Unknown Error"))
            }
            else -> Single.error(throwable)
        }
    }

    /**
     * A refresh happens when the caller asks for one or the cart provider flags it, so passing
     * false does not stop a pending refresh.
     */
    fun execute(
        shouldRefreshCart: Boolean = false,
        cartResponse: Cart? = null
    ): Single<TopsCart> {
        // Guests get an empty TopsCart without any network call or cache update.
        return when (userProfileProvider.isGuestUser) {
            true -> Single.just(TopsCart())
            else -> when {
                shouldRefreshCart || cartProvider.getShouldRefreshCart() -> {
                    (cartResponse?.let {
                        when {
                            // A supplied response is reused unless the cart page is open and that
                            // response is not a full one, in which case the cart is fetched again.
                            appStateProvider.isOpenCartPage && !it.isFullResponse() -> {
                                userCartServiceProvider.v2Cart(appStateProvider.shouldFullResponse)
                            }
                            else -> Single.just(it)
                        }
                    } ?: userCartServiceProvider.v2Cart(appStateProvider.shouldFullResponse))
                        .flatMap { cart ->
                            cart.items.let { cartItems ->
                                computeCartItemUseCase.execute(cartItems)
                                    .map { TopsCartTotal.createFrom(cart to it) }
                                    .flatMap {
                                        when {
                                            // Only when full responses are enabled does the total
                                            // pass through promotion, bundle and discount
                                            // processing, in that order; otherwise the item-only
                                            // total is used as is.
                                            appStateProvider.shouldFullResponse -> {
                                                computePromotionTypeCartTotalUseCase.execute(it)
                                                    .flatMap { processProductBundleUseCase.execute(it) }
                                                    .flatMap {
                                                        // A discount failure does not fail the load; the
                                                        // bundle-processed total is kept instead.
                                                        processTotalDiscountUseCase.execute(cart, it)
                                                            .onErrorReturnItem(it)
                                                    }
                                            }
                                            else -> Single.just(it)
                                        }
                                    }
                                    .map { TopsCart.createFrom(cart to it) }
                            }
                        }.flatMap { cart ->
                            updateCartCacheUseCase.execute(cart)
                        }
                        .flatMap { topsCart: TopsCart ->
                            Completable.fromAction { userProfileProvider.updateUserCartId(topsCart.cartToken) }
                                .toSingleDefault(topsCart)
                        }
                }
                else -> Single.just(cartProvider.topsCart ?: TopsCart())
            }.onErrorResumeNext {
                // This covers the whole refresh chain, including the cache update and the cart-id
                // update, so any of those failures reaches the caller through mapCartError.
                mapCartError(it)
            }
        }
    }
}
