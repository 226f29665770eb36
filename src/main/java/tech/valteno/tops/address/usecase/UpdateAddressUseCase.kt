package tech.valteno.tops.address.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.mmonetworking.model.Address
import tech.valteno.mmonetworking.model.Customer
import tech.valteno.tops.address.model.TopsAddress
import tech.valteno.tops.address.model.contact.AddressType
import tech.valteno.tops.authentication.model.TopsCustomer
import tech.valteno.tops.authentication.usecase.UpdateLocalUserProfileUseCase
import tech.valteno.tops.base.provider.AddressServiceProvider
import tech.valteno.tops.base.provider.UserProfileProvider

/**
 * Use case for updating an address
 * 1. Get current customer data
 * 2. Find the index of the address to update
 * 3. If address is not in the list, return the matching address from the local profile
 * 4. If address is in the list, update the address at that index
 */
class UpdateAddressUseCase @Inject constructor(
    private val userProfileProvider: UserProfileProvider,
    private val addressServiceProvider: AddressServiceProvider,
    private val updateLocalUserProfileUseCase: UpdateLocalUserProfileUseCase,
    private val loadAddressMapInfoUseCase: LoadAddressMapInfoUseCase,
    private val updateServerUserProfileUseCase: UpdateServiceUserProfileUseCase
) {

    /**
     * Saves an edited address and emits the stored version of it. An address equal to one already
     * in the profile makes no server call.
     */
    fun execute(address: TopsAddress): Single<TopsAddress> {
        val addresses = userProfileProvider.topsCustomer.addresses
        val existingAddress = addresses.find { it == address }
        
        // If address is the same, return it without updating
        if (existingAddress != null) {
            return Single.just(address)
        }
        
        // Update user data
        val mmoAddress = address.toAddress
        val userData = userProfileProvider.topsCustomer.toCustomer

        // Index of the address to update
        // null when the address is not in the list
        val index = userData.addresses
            .indexOfFirst { it.id == mmoAddress.id }
            .takeIf { it != -1 }

        // Index of the default billing address in the current list
        // null when there is no default billing address
        val defaultBillingAddressIndex = userData.addresses
            .indexOfFirst { it.defaultBilling }
            .takeIf { it != -1 }
        
        // Only a billing address marked default can take the default flag from another address,
        // and only when some address already holds it.
        return if (address.addressType == AddressType.BILLING &&
            address.defaultBilling && defaultBillingAddressIndex != null
        ) {
            // If address is billing and default billing, then update the default billing address
            val newAddress = userData.addresses[defaultBillingAddressIndex].copy(
                defaultBilling = false
            )
            // When the edited address is already the default billing address, no other address
            // loses its flag, so a plain edit is enough.
            if (newAddress.id != address.id && index != null) {
                // If address is the not the same as default billing address, then update the default billing address
                // We need to update to the service
                val tempUpdatedAddresses = userData.addresses.mapIndexed { i, address ->
                    if (i == defaultBillingAddressIndex) {
                        // Clears the old default so the list sent holds a single default billing
                        // address.
                        address.copy(defaultBilling = false)
                    } else if (i == index) {
                        // Index is not null here, so the edited address replaces its entry.
                        mmoAddress
                    } else {
                        address
                    }
                }

                val updateUserData = userData.copy(addresses = tempUpdatedAddresses)
                // The whole customer goes to the server in one update, so both address changes
                // apply together.
                val updatedCustomer = updateServerUserProfileUseCase.execute(updateUserData).map {
                    TopsCustomer.createFrom(it)
                }
                
                // Looks the result up by id and falls back to the input if the server list lacks
                // it.
                updatedCustomer
                    .flatMap { updateLocalUserProfileUseCase.execute(it) }
                    .map { it.addresses.firstOrNull { addr -> addr.id == address.id } ?: address }
            } else {
                saveAddressEdit(index, mmoAddress, userData, address)
            }
        } else {
            saveAddressEdit(index, mmoAddress, userData, address)
        }
    }

    private fun saveAddressEdit(
        index: Int?,
        mmoAddress: Address,
        currentCustomer: Customer,
        originalAddress: TopsAddress
    ): Single<TopsAddress> {
        // With a null index there is no server call. If no local address has that id, first fails
        // the Single with NoSuchElementException.
        return if (index != null) {
            // Update the address in the server
            val updatedUserData = addressServiceProvider.editAddress(mmoAddress)
                .map { updatedAddress ->
                    val localUserData = userProfileProvider.topsCustomer
                    // The index refers to the list read before the call, so the addresses are
                    // rebuilt from that list.
                    localUserData.toCustomer.copy(
                        addresses = currentCustomer.addresses.toMutableList().apply {
                            set(index, updatedAddress)
                        }
                    )
                }
                .map { TopsCustomer.createFrom(it) }

            // Update the local user profile
            updatedUserData
                .flatMap { updateLocalUserProfileUseCase.execute(it) }
                .map { it.addresses.firstOrNull { addr -> addr.id == originalAddress.id } ?: originalAddress }
        } else {
            // Address is not in the server list, return it from the current local profile
            Single.just(userProfileProvider.topsCustomer)
                .map { customer ->
                    customer.addresses.first { addr -> addr.id == originalAddress.id }
                }
        }
    }
}
