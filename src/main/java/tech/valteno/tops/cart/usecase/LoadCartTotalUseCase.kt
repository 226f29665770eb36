package tech.valteno.tops.cart.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.mmonetworking.model.Cart
import tech.valteno.tops.base.provider.UserCartServiceProvider

/**
 * Loads the user's cart in its short form, for the cart badge count (itemsQty).
 */
class LoadCartTotalUseCase @Inject constructor(private val userCartServiceProvider: UserCartServiceProvider) {

    fun execute(): Single<Cart> = userCartServiceProvider.v2Cart(fullResponse = false)
}
