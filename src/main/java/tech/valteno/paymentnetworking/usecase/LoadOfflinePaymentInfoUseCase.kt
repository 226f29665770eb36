package tech.valteno.paymentnetworking.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.paymentnetworking.PaymentService
import tech.valteno.paymentnetworking.model.response.OfflinePaymentDetail

/**
 * Reads back the payment code, barcode and expiry of an order paid offline.
 */
class LoadOfflinePaymentInfoUseCase @Inject constructor(
    private val paymentService: PaymentService
) {
    fun execute(orderIncrementId: String): Single<OfflinePaymentDetail> =
        paymentService.offlinePaymentInfo(orderIncrementId)
}
