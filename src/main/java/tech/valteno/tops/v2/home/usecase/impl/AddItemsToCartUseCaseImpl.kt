/*
 * Hands the given TopsUpdateCartItem to UpdateItemUseCase after switching to the I/O dispatcher,
 * so callers can use it from the main thread.
 */
package tech.valteno.tops.v2.home.usecase.impl

import javax.inject.Inject
import kotlinx.coroutines.withContext
import tech.valteno.tops.base.provider.CoroutineDispatcherProvider
import tech.valteno.tops.cart.model.TopsUpdateCartItem
import tech.valteno.tops.cart.usecase.UpdateItemUseCase
import tech.valteno.tops.v2.home.usecase.AddItemsToCartUseCase

class AddItemsToCartUseCaseImpl @Inject constructor(
    private val updateCartItemUse: UpdateItemUseCase,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider
) : AddItemsToCartUseCase {
    override suspend fun execute(topsUpdateCartItem: TopsUpdateCartItem) {
        // The caller stays suspended until the update finishes, and any exception it throws comes
        // out of execute.
        withContext(coroutineDispatcherProvider.io()) {
            updateCartItemUse.execute(topsUpdateCartItem)
        }
    }
}
