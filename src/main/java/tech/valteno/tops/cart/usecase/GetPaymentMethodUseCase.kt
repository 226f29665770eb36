/*
 * Fetches the payment methods for the user's cart by passing through the provider's Single
 * unchanged, so errors and threading are left to the provider and subscriber.
 */
package tech.valteno.tops.cart.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.mmonetworking.model.PaymentMethod
import tech.valteno.tops.base.provider.UserCartServiceProvider

class GetPaymentMethodUseCase @Inject constructor(
  private val userCartServiceProvider: UserCartServiceProvider,
) {
  fun execute(): Single<List<PaymentMethod>> {
    return userCartServiceProvider.paymentMethod()
  }
}
