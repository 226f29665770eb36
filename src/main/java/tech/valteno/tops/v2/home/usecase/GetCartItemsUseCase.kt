/*
 * Suspending contract that returns a StateFlow holding a nullable list of TopsCartTotalItem.
 */
package tech.valteno.tops.v2.home.usecase

import kotlinx.coroutines.flow.StateFlow
import tech.valteno.tops.cart.model.TopsCartTotalItem

interface GetCartItemsUseCase {
    suspend fun execute(): StateFlow<List<TopsCartTotalItem>?>
}
