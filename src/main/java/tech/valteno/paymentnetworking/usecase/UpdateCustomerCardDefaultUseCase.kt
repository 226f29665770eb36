/*
 * Marks a card as the customer's default by sending the card id and customerId to the service. The
 * profile is read once when execute is called. Only a PaymentUserType.User reaches the service; a
 * guest profile fails the Completable with GuestProfileException.
 */
package tech.valteno.paymentnetworking.usecase

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import tech.valteno.paymentnetworking.PaymentService
import tech.valteno.paymentnetworking.model.contant.PaymentUserType
import tech.valteno.paymentnetworking.model.request.UpdateCustomerCardDefaultRequest
import tech.valteno.paymentnetworking.model.throwable.PaymentServiceException
import tech.valteno.paymentnetworking.provider.PaymentUserProfileProvider
import javax.inject.Inject

class UpdateCustomerCardDefaultUseCase @Inject constructor(
    private val paymentService: PaymentService,
    private val paymentUserProfileProvider: PaymentUserProfileProvider
) {
    fun execute(
        cardId: String
    ): Completable {
        val paymentUserProfileUser = paymentUserProfileProvider.user
        return if (paymentUserProfileUser != null) {
            // fromCallable wraps the profile that was already read, so exceptions thrown inside
            // flatMapCompletable reach subscribers as error signals.
            Single.fromCallable {
                paymentUserProfileUser
            }.flatMapCompletable {
                when (it) {
                    is PaymentUserType.User -> {
                        paymentService.updateDefaultCard(
                            UpdateCustomerCardDefaultRequest(
                                id = cardId,
                                customerId = it.customerId
                            )
                        )
                    }
                    is PaymentUserType.Guest -> throw PaymentServiceException.GuestProfileException()
                    null -> throw PaymentServiceException.NoProfileException()
                }
            }
        } else {
            // Unlike the guest case, a missing profile throws here from execute itself, before any
            // Completable is returned, so callers must catch it around the call.
            throw PaymentServiceException.NoProfileException()
        }
    }
}
