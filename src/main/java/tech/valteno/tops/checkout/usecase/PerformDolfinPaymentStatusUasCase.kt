package tech.valteno.tops.checkout.usecase

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import javax.inject.Inject
import tech.valteno.paymentnetworking.model.contant.DolfinAttached
import tech.valteno.paymentnetworking.model.response.RetrieveDolfinPaymentStatusResponse
import tech.valteno.paymentnetworking.provider.DolfinPaymentProvider
import tech.valteno.tops.base.annotation.ExcludeFromJacocoGeneratedReport
import tech.valteno.tops.checkout.model.constant.OrderConsequence

/**
 * Use case to retrieve status for performing Dolfin payment
 */
@ExcludeFromJacocoGeneratedReport
class PerformDolfinPaymentStatusUasCase @Inject constructor(
    private val dolfinPaymentProvider: DolfinPaymentProvider
) {
    /**
     * Gets order confirmation status for given dolfin attached
     * @param dolfinAttached Instance of [DolfinAttached]
     * @return an [Single] that emits [OrderConsequence.Complete] if the payment succeeded, else [OrderConsequence.Cancel]
     */
    fun execute(dolfinAttached: DolfinAttached): Single<OrderConsequence> {
        // The status is looked up by orderIncrementId, and if the lookup fails the Single errors
        // instead of mapping to Cancel.
        return dolfinPaymentProvider.retrievePaymentDolfinStatusUseCase
            .execute(dolfinAttached.orderIncrementId)
            .map(OrderConsequenceMapper(dolfinAttached))
    }

    /**
     * Both outcomes carry the attached order's orderIncrementId, never an id taken from the
     * response.
     */
    private class OrderConsequenceMapper(
        private val dolfinAttached: DolfinAttached
    ) : Function<RetrieveDolfinPaymentStatusResponse, OrderConsequence> {
        override fun apply(response: RetrieveDolfinPaymentStatusResponse): OrderConsequence {
            // Only isSuccess decides the outcome, so any status that is not a success becomes
            // Cancel rather than an error.
            return if (response.isSuccess) {
                OrderConsequence.Complete(dolfinAttached.orderIncrementId)
            } else {
                OrderConsequence.Cancel(dolfinAttached.orderIncrementId)
            }
        }
    }
}
