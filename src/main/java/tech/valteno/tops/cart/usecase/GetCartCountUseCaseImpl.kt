/*
 * Implements GetCartCountUseCase by returning CartRepository's cartCount StateFlow unchanged, with
 * no mapping or caching of its own.
 */
package tech.valteno.tops.cart.usecase

import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import tech.valteno.tops.v2.repositories.CartRepository

class GetCartCountUseCaseImpl @Inject constructor(
  private val cartRepository: CartRepository,
): GetCartCountUseCase {
  override fun execute(): StateFlow<Int> {
    return cartRepository.cartCount
  }
}
