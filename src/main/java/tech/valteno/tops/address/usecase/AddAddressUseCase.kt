/*
 * Adds an address to the customer held by the profile provider and emits the resulting address
 * list. Depending on the default billing state, it either sends the whole customer, with adjusted
 * flags, through the profile update use case or posts the single address and appends the returned
 * copy. The resulting customer is converted, saved locally, and its addresses are emitted.
 */
package tech.valteno.tops.address.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.tops.address.model.TopsAddress
import tech.valteno.tops.address.model.contact.AddressType
import tech.valteno.tops.authentication.model.TopsCustomer
import tech.valteno.tops.authentication.usecase.UpdateLocalUserProfileUseCase
import tech.valteno.tops.base.provider.AddressServiceProvider
import tech.valteno.tops.base.provider.UserProfileProvider

class AddAddressUseCase @Inject constructor(
    private val userProfileProvider: UserProfileProvider,
    private val addressServiceProvider: AddressServiceProvider,
    private val updateServerUserProfileUseCase: UpdateServiceUserProfileUseCase,
    private val updateLocalUserProfileUseCase: UpdateLocalUserProfileUseCase
) {

    fun execute(topsAddress: TopsAddress): Single<List<TopsAddress>> {
        val customer = userProfileProvider.topsCustomer.toCustomer
        val serverAddresses = customer.addresses
        // This is the index of the address whose id string equals the customer's defaultBilling,
        // or -1 when none matches.
        val defaultBillingIndex = serverAddresses.indexOfFirst { it.id.toString() == customer.defaultBilling }

        val this_IsDefaultBilling = topsAddress.addressType == AddressType.BILLING && topsAddress.defaultBilling
        // Only an address that is flagged as the default billing and has a non-zero id takes the
        // profile-update path, and only while another default exists.
        val isBillingUpdate = this_IsDefaultBilling && defaultBillingIndex != -1 && topsAddress.id != 0

        // use the existence of default-billing as condition
        // to set the newly created billing as default
        val newTopsAddress =
            if (defaultBillingIndex == -1 && topsAddress.addressType == AddressType.BILLING)
                // When no default billing exists yet, a new billing address is forced to become
                // the default.
                topsAddress.copy(defaultBilling = true)
            else topsAddress

        val newServerAddress = newTopsAddress.toAddress

        // On the update path, the current default's flag is cleared before the new address is
        // appended.
        val addServerAddressOp =
            if (isBillingUpdate) {
                // update default-billing
                val newAddresses = serverAddresses.mapIndexed { index, address ->
                    if (index == defaultBillingIndex) address.copy(defaultBilling = false)
                    else address
                }.toMutableList()
                newAddresses.add(newServerAddress)

                updateServerUserProfileUseCase.execute(customer.copy(addresses = newAddresses))
            }
            else
            // create new
                addressServiceProvider.addAddress(newServerAddress)
                    .map { serverAddressWithId ->
                        val addresses = serverAddresses.toMutableList()
                        addresses.add(serverAddressWithId)
                        customer.copy(addresses = addresses)
                    }

        return addServerAddressOp
            .map { TopsCustomer.createFrom(it) }
            .flatMap { updateLocalUserProfileUseCase.execute(it) }
            .map(TopsCustomer::addresses)
    }
}
