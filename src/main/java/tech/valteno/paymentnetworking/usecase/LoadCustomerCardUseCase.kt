/*
 * Fetches saved cards only for a logged-in user, looked up by the profile's customer id.
 */
package tech.valteno.paymentnetworking.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.paymentnetworking.PaymentService
import tech.valteno.paymentnetworking.model.SavedCard
import tech.valteno.paymentnetworking.model.contant.PaymentUserType
import tech.valteno.paymentnetworking.model.throwable.PaymentServiceException
import tech.valteno.paymentnetworking.provider.PaymentUserProfileProvider

/**
 * Lists the logged-in customer's saved cards; a guest has none to load.
 */
class LoadCustomerCardUseCase @Inject constructor(
    private val paymentService: PaymentService,
    private val paymentUserProfileProvider: PaymentUserProfileProvider
) {
    fun execute(): Single<List<SavedCard>> {
        // Any profile that is not PaymentUserType.User yields an error Single holding
        // GuestProfileException, and no network call is made.
        val user = paymentUserProfileProvider.user as? PaymentUserType.User
            ?: return Single.error(PaymentServiceException.GuestProfileException())
        // The service's Single is returned as it is, with no change of scheduler.
        return paymentService.getCustomerCard(user.customerId)
    }
}
