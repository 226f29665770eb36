/*
 * Bundles the four customer-card use cases into one injected singleton, so a caller needs a single
 * dependency to add, load, set the default card or remove cards.
 */
package tech.valteno.paymentnetworking.provider

import javax.inject.Inject
import javax.inject.Singleton
import tech.valteno.paymentnetworking.usecase.AddCustomerCardUseCase
import tech.valteno.paymentnetworking.usecase.LoadCustomerCardUseCase
import tech.valteno.paymentnetworking.usecase.RemoveCustomerCardUseCase
import tech.valteno.paymentnetworking.usecase.UpdateCustomerCardDefaultUseCase

@Singleton
class CardManagementProvider @Inject constructor(
    val addCustomerCardUseCase: AddCustomerCardUseCase,
    val loadCustomerCardUseCase: LoadCustomerCardUseCase,
    val updateCustomerCardDefaultUseCase: UpdateCustomerCardDefaultUseCase,
    val removeCustomerCardUseCase: RemoveCustomerCardUseCase
)
