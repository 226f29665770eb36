package tech.valteno.tops.cart.usecase

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.mmonetworking.model.CartTotal
import tech.valteno.tops.base.provider.CartProvider
import tech.valteno.tops.cart.TopsCartTotal
import tech.valteno.tops.checkout.model.TopsCart

/**
 * Writes cart state into the shared cartProvider cache. One overload stores a whole cart, and the
 * other patches only the totals of the cart already cached.
 */
class UpdateCartCacheUseCase @Inject constructor(
    private val cartProvider: CartProvider,
) {

    fun execute(topsCart: TopsCart): Single<TopsCart> {
        // fromAction defers the write until subscription, then emits the same cart instance that
        // was stored.
        return Completable.fromAction { saveTopsCart(topsCart) }
            .toSingleDefault(topsCart)
    }

    fun execute(cartTotal: CartTotal): Completable {
        return Completable.fromAction { applyCartTotal(cartTotal) }
    }

    private fun saveTopsCart(topsCart: TopsCart) {
        cartProvider.topsCart = topsCart
    }

    private fun applyCartTotal(cartTotal: CartTotal) {
        // The totals are converted before checking the cache, so the conversion runs even when
        // nothing ends up written.
        val topsCartTotal = TopsCartTotal.createFrom(cartTotal)
        // With no cached cart the new totals are dropped. The stream still completes normally.
        cartProvider.topsCart?.let {
            cartProvider.topsCart = it.copy(topsCartTotal = topsCartTotal)
        }
    }
}
