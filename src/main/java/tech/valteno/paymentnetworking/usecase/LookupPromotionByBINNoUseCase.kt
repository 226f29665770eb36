package tech.valteno.paymentnetworking.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.paymentnetworking.PaymentService
import tech.valteno.paymentnetworking.model.response.BINLookupResponse
import tech.valteno.paymentnetworking.model.throwable.PaymentServiceException

/**
 * Looks up the issuing bank and its promotions by the card's BIN (leading digits).
 */
class LookupPromotionByBINNoUseCase @Inject constructor(
    private val paymentService: PaymentService
) {
    fun execute(binNo: String): Single<BINLookupResponse> =
        if (binNo.isBlank()) Single.error(PaymentServiceException.EmptyBinNoException())
        else paymentService.binLookup(binNo)
}
