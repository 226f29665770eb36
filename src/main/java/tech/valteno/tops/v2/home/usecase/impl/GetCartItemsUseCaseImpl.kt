/*
 * Returns the cart repository's cartItems StateFlow for callers to collect; the I/O dispatcher is
 * used only while the property is read.
 */
package tech.valteno.tops.v2.home.usecase.impl

import javax.inject.Inject
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.StateFlow
import tech.valteno.tops.base.provider.CoroutineDispatcherProvider
import tech.valteno.tops.cart.model.TopsCartTotalItem
import tech.valteno.tops.v2.home.usecase.GetCartItemsUseCase
import tech.valteno.tops.v2.repositories.CartRepository

class GetCartItemsUseCaseImpl @Inject constructor(
    private val cartRepository: CartRepository,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider
) : GetCartItemsUseCase {
    /**
     * Collectors receive the repository's values as they are, including null lists.
     */
    override suspend fun execute(): StateFlow<List<TopsCartTotalItem>?> = withContext(coroutineDispatcherProvider.io()) {
        return@withContext cartRepository.cartItems
    }
}
