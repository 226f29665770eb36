package tech.valteno.tops.authentication.usecase

import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject
import tech.valteno.mmonetworking.model.CustomerShippingInformation
import tech.valteno.tops.base.provider.UserProfileProvider

/**
 * Keeps the customer's delivery choice (method, address or store, slot) on this device.
 */
class UpdateLocalCustomerShippingInformationUseCase @Inject constructor(
    private val userProfileProvider: UserProfileProvider
) {
    fun execute(customerShippingInformation: CustomerShippingInformation): Completable = Completable.fromAction {
        userProfileProvider.updateCustomerShippingInformation(customerShippingInformation)
    }
}
