/*
 * Groups the offline payment use cases, one to perform the payment and one to load its info, into
 * a single injected singleton.
 */
package tech.valteno.paymentnetworking.provider

import javax.inject.Inject
import javax.inject.Singleton
import tech.valteno.paymentnetworking.usecase.LoadOfflinePaymentInfoUseCase
import tech.valteno.paymentnetworking.usecase.PerformOfflinePaymentUseCase

@Singleton
class OfflinePaymentProvider @Inject constructor(
    val performOfflinePaymentUseCase: PerformOfflinePaymentUseCase,
    val loadOfflinePaymentInfoUseCase: LoadOfflinePaymentInfoUseCase
)
