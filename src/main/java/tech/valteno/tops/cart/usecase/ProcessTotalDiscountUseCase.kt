/*
 * Calls the cart service's total-discount endpoint for the given cart and returns a copy of the
 * given cart total with the response stored as its discount. The store code and bearer token are
 * read from the providers when execute runs.
 */
package tech.valteno.tops.cart.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.mmonetworking.model.Cart
import tech.valteno.mmonetworking.provider.MMONetworkingProvider
import tech.valteno.tops.base.provider.StoreConfigProvider
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.cart.TopsCartTotal

/**
 * Fills the cart total's discount breakdown from the cart's discount endpoint.
 */
class ProcessTotalDiscountUseCase @Inject constructor(
    private val mmoNetworkingProvider: MMONetworkingProvider,
    private val userProfileProvider: UserProfileProvider,
    private val storeConfigProvider: StoreConfigProvider
) {
    fun execute(cart: Cart, cartTotal: TopsCartTotal): Single<TopsCartTotal> {
        // A missing store config sends an empty store code instead of failing before the request.
        return mmoNetworkingProvider.userCartService.totalDiscount(
            storeConfigProvider.storeConfig?.code ?: "",
            "Bearer ${userProfileProvider.userToken}",
            cart.id
        ).map { cartTotal.copy(totalDiscount = it) }
    }
}
