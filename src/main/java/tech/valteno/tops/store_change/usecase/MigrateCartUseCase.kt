/*
 * Pushes stock corrections into a signed-in user's cart after a store change. It picks the product
 * diffs that are out of stock, changed in quantity or hit a shipping rule error, and matches them
 * by SKU to cart items. It gives each matched item a new quantity and sends all of them in one
 * multi-item update request. Guests, and a change set that comes out empty, complete at once
 * without any request.
 */
package tech.valteno.tops.store_change.usecase

import javax.inject.Inject
import javax.inject.Named

import kotlin.math.min

import com.jakewharton.rxrelay3.PublishRelay

import io.reactivex.rxjava3.core.Completable

import tech.valteno.mmonetworking.model.Cart
import tech.valteno.mmonetworking.model.request.UpdateCartItemsDetailRequest
import tech.valteno.mmonetworking.model.request.UpdateCartItemsRequest
import tech.valteno.tops.base.provider.UserCartServiceProvider
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.cart.model.TopsCartTotalItem
import tech.valteno.tops.store_change.model.TopsProductDiff

class MigrateCartUseCase @Inject constructor(
    private val userCartServiceProvider: UserCartServiceProvider,
    private val userProfileProvider: UserProfileProvider,
    @Named(
        "CHANGE_STORE_EMITTER"
    ) private val changeStoreEmitter: PublishRelay<Int>
) {

    fun execute(
        topsProductDiffs: List<TopsProductDiff>,
        topsCartTotalItems: List<TopsCartTotalItem>
    ): Completable {
        if (userProfileProvider.isGuestUser) return Completable.complete()
        val isOutOfStockSet = topsProductDiffs.filter {
            it.isOutOfStock || it.isQuantityChange || it.isNybOrShippingRuleError
        }
        // Keyed by SKU, so if two diffs share a SKU, the later one wins.
        val isOutOfStockSkuSet = isOutOfStockSet.associateBy { it.sku }
        // Items with a shipping rule error are set to quantity 0
        val newQuantityBySku = isOutOfStockSkuSet.mapValues {
            // Otherwise the quantity can only drop: origin 5 and end 3 gives 3, while origin 2 and
            // end 4 stays 2.
            if (it.value.isNybOrShippingRuleError) min(it.value.originQuantity, 0) else min(it.value.originQuantity, it.value.endQuantity)
        }

        // Every changed SKU must be present in the cart items, because first throws
        // NoSuchElementException when none matches.
        val modifiedCartTotalItems = newQuantityBySku.map { skuToNewQty ->
            topsCartTotalItems.first { it.sku == skuToNewQty.key }.copy(qty = skuToNewQty.value)
        }

        if (modifiedCartTotalItems.isEmpty()) {
            return Completable.complete()
        }

        val userCartId = userProfileProvider.userCartId
        return userCartServiceProvider.updateMultiItems(
            UpdateCartItemsRequest(
                userCartId,
                modifiedCartTotalItems.map { UpdateCartItemsDetailRequest(it.itemId, it.qty) }
            )
        ).onErrorReturn {
            // A failed update becomes an empty Cart, so the returned Completable completes instead
            // of erroring.
            cartOnError(it)
        }
            .ignoreElement()
    }

    private fun cartOnError(throwable: Throwable): Cart {
        return Cart()
    }
}
