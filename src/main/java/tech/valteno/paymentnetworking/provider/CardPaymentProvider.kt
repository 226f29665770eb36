/*
 * Bundles the card payment use cases into one injected singleton: payment, payment with status
 * retrieval, saved-card payment, status lookup, BIN promotion lookup and certificate clearing.
 */
package tech.valteno.paymentnetworking.provider

import javax.inject.Inject
import javax.inject.Singleton
import tech.valteno.paymentnetworking.usecase.Clear2C2PTrustedCertUseCase
import tech.valteno.paymentnetworking.usecase.LookupPromotionByBINNoUseCase
import tech.valteno.paymentnetworking.usecase.PerformAndRetrieveSaveCardPaymentUseCase
import tech.valteno.paymentnetworking.usecase.PerformAndRetrieveStatusCreditCardPaymentUseCase
import tech.valteno.paymentnetworking.usecase.PerformCreditCardPaymentUseCase
import tech.valteno.paymentnetworking.usecase.PerformSaveCardPaymentUseCase
import tech.valteno.paymentnetworking.usecase.RetrievePaymentStatusUseCase

/**
 * The injector supplies every use case; the class holds them as public read-only properties and
 * adds no behavior, so callers invoke each use case directly.
 */
@Singleton
class CardPaymentProvider @Inject constructor(
    val performCreditCardPaymentUseCase: PerformCreditCardPaymentUseCase,
    val performAndRetrieveStatusCreditCardPaymentUseCase: PerformAndRetrieveStatusCreditCardPaymentUseCase,
    val lookupPromotionByBINNoUseCase: LookupPromotionByBINNoUseCase,
    val performSaveCardPaymentUseCase: PerformSaveCardPaymentUseCase,
    val performAndRetrieveSaveCardPaymentUseCase: PerformAndRetrieveSaveCardPaymentUseCase,
    val retrievePaymentStatusUseCase: RetrievePaymentStatusUseCase,
    val clear2C2PTrustedCertUseCase: Clear2C2PTrustedCertUseCase
)
