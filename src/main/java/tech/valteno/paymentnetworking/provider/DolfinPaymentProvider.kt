/*
 * Groups the two Dolfin use cases, one for the token and one for the status, into a single
 * injected singleton with no logic of its own.
 */
package tech.valteno.paymentnetworking.provider

import javax.inject.Inject
import javax.inject.Singleton
import tech.valteno.paymentnetworking.usecase.RetrievePaymentDolfinStatusUseCase
import tech.valteno.paymentnetworking.usecase.RetrievePaymentDolfinTokenUseCase

@Singleton
class DolfinPaymentProvider @Inject constructor(
    val retrievePaymentDolfinTokenUseCase: RetrievePaymentDolfinTokenUseCase,
    val retrievePaymentDolfinStatusUseCase: RetrievePaymentDolfinStatusUseCase
)
