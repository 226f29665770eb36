/*
 * Contract for reading the cart count as a StateFlow, which always holds a current value.
 */
package tech.valteno.tops.cart.usecase

import kotlinx.coroutines.flow.StateFlow

interface GetCartCountUseCase {
  fun execute(): StateFlow<Int>
}
