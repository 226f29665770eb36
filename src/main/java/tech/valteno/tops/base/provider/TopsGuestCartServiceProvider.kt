/*
 * Adds items to, and transfers, the guest cart whose id is kept in the user profile, under the
 * current store code. Each call reads both the cart id and the store code at call time, so they
 * reflect the profile and config as they are at that moment.
 */
package tech.valteno.tops.base.provider

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject
import javax.inject.Singleton

import tech.valteno.mmonetworking.model.CartItem
import tech.valteno.tops.base.model.request.AddMultipleCartItemRequest
import tech.valteno.tops.base.model.request.TransferCartRequest
import tech.valteno.tops.base.service.TopsGuestCartService

@Singleton
data class TopsGuestCartServiceProvider @Inject constructor(
    private val topsGuestCartService: TopsGuestCartService,
    private val userProfileProvider: UserProfileProvider,
    private val storeConfigProvider: StoreConfigProvider
) {

    private val storeCode: String
        get() = storeConfigProvider.storeConfig?.code ?: ""

    /**
     * Passes the request through unchanged, and the Single yields the CartItem list returned by
     * the service.
     */
    fun addItems(cartItems: AddMultipleCartItemRequest): Single<List<CartItem>> {
        return topsGuestCartService.addItems(
            siteCode = storeCode,
            cartId = userProfileProvider.userCartId,
            addMultipleCartItemRequest = cartItems
        )
    }

    /**
     * The current storeCode goes in as siteCode, and destinationStoreCode goes in the request
     * body. The Single yields a string from the service.
     */
    fun transfer(destinationStoreCode: String): Single<String> {
        return topsGuestCartService.transfer(
            siteCode = storeCode,
            cartId = userProfileProvider.userCartId,
            transferCartRequest = TransferCartRequest(
                storeCode = destinationStoreCode
            )
        )
    }
}
