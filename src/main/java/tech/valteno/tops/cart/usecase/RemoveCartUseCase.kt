/*
 * Clears every item from the current cart by handing the request straight to the cart service
 * provider.
 */
package tech.valteno.tops.cart.usecase

import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject
import tech.valteno.tops.base.provider.UserCartServiceProvider

class RemoveCartUseCase @Inject constructor(
    private val userCartServiceProvider: UserCartServiceProvider,
) {
    fun execute(): Completable {
        return userCartServiceProvider.removeAllItems()
    }
}
