/*
 * Holds the current payer as a shared singleton: the two update methods set a guest or a signed-in
 * user, and reading user before either runs throws NoProfileException.
 */
package tech.valteno.paymentnetworking.provider

import javax.inject.Inject
import javax.inject.Singleton
import tech.valteno.paymentnetworking.model.contant.PaymentUserType
import tech.valteno.paymentnetworking.model.throwable.PaymentServiceException

@Singleton
class PaymentUserProfileProvider @Inject constructor() {

  /**
   * Assigning null clears the payer, after which reads throw again.
   */
  var user: PaymentUserType? = null
    @Throws(PaymentServiceException.NoProfileException::class)
    get() = field ?: throw PaymentServiceException.NoProfileException()

  fun updatePaymentGuest(guestCartId: String) {
    user = PaymentUserType.Guest(guestCarId = guestCartId)
  }

  fun updatePaymentUser(customerId: String, cartId: String) {
    user = PaymentUserType.User(customerId = customerId, cartId = cartId)
  }
}
