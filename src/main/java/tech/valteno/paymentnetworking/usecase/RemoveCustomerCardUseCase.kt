/*
 * Deletes a stored card for the signed-in customer under the credit-card store key. The profile is
 * read once when execute is called, not on subscribe. Only a PaymentUserType.User, with its
 * customerId, reaches the service; every other case ends as an error Completable.
 */
package tech.valteno.paymentnetworking.usecase

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import tech.valteno.paymentnetworking.PaymentService
import tech.valteno.paymentnetworking.model.contant.PaymentUserType
import tech.valteno.paymentnetworking.model.request.DeleteCustomerCardRequest
import tech.valteno.paymentnetworking.model.throwable.PaymentServiceException
import tech.valteno.paymentnetworking.provider.PaymentUserProfileProvider
import javax.inject.Inject
import javax.inject.Named

class RemoveCustomerCardUseCase @Inject constructor(
    @Named("PAYMENT_STORE_KEY_CREDIT_CARD") private val storeId: String,
    private val paymentService: PaymentService,
    private val paymentUserProfileProvider: PaymentUserProfileProvider
) {
    fun execute(cardId: String): Completable {
        val user = paymentUserProfileProvider.user
        // A missing profile becomes an error signal, so callers see NoProfileException on
        // subscribe rather than as an exception thrown by execute.
        return if (user != null) {
            Single.just(user).flatMapCompletable { paymentUserType ->
                if (paymentUserType is PaymentUserType.User) {
                    paymentService.deleteCustomerCard(
                        DeleteCustomerCardRequest(
                            id = cardId,
                            storeKeyId = storeId,
                            customerId = paymentUserType.customerId
                        )
                    )
                } else {
                    // Any profile that is not a User fails with GuestProfileException and sends
                    // nothing to the service.
                    Completable.error(PaymentServiceException.GuestProfileException())
                }
            }
        } else {
            Completable.error(PaymentServiceException.NoProfileException())
        }
    }
}
