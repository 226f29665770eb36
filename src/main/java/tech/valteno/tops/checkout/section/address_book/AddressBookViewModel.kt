/*
 * Keeps the address book screen's state as one AddressBookViewState that combines the selected
 * address id with the signed-in user's addresses. Those addresses are filtered by the mode from
 * the navigation arguments. Callers run loadInit and updateUserType to fill the state, and only
 * after that does updateAddressBook lay per-address delivery availability over the current list. A
 * separate LiveData exposes the address that matches the argument's selected id.
 */
package tech.valteno.tops.checkout.section.address_book

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import tech.valteno.falconnetworking.model.response.CoreDeliveryInfo
import tech.valteno.tops.address.model.TopsAddress
import tech.valteno.tops.address.model.constant.AddressBookMode
import tech.valteno.tops.address.model.contact.AddressType
import tech.valteno.tops.base.BaseViewModel
import tech.valteno.tops.base.extension.toBundle
import tech.valteno.tops.base.interfaces.ViewModelAssistedFactory
import tech.valteno.tops.base.model.constant.UserType
import tech.valteno.tops.base.provider.FeatureFlagProvider
import tech.valteno.tops.checkout.section.address_book.model.AddressBookViewState

class AddressBookViewModel @AssistedInject constructor(
    @Assisted private val savedStateHandle: SavedStateHandle,
    private val featureFlagProvider: FeatureFlagProvider
) : BaseViewModel() {

    /**
     * Parsed once, on first use, from the saved-state handle, so every later read sees the same
     * arguments.
     */
    private val args by lazy {
        AddressBookFragmentArgs.fromBundle(savedStateHandle.toBundle)
    }

    private val addressBookMode by lazy {
        args.addressBookMode
    }

    /**
     * Keyed by address id. Entries are only added or replaced, never removed, so each update
     * reapplies every delivery info recorded so far.
     */
    private val deliveryInfoMap by lazy {
        HashMap<Int, CoreDeliveryInfo>()
    }

    val addressBookViewStateLiveData by lazy {
        MediatorLiveData<AddressBookViewState>().apply {
            // Each source copies the existing state when there is one, so an id update keeps the
            // current addresses and an address update keeps the current id.
            addSource(selectedAddressIdLiveData) {
                value = (value?.copy(selectedAddressId = it)) ?: run {
                    AddressBookViewState(
                        selectedAddressId = it
                    )
                }
            }

            // A null user type leaves the state unchanged.
            addSource(userTypeLiveData) { userType ->
                userType?.let { userType ->
                    val addresses = when (userType) {
                        is UserType.User -> {
                            // SHIPPING mode keeps only shipping-type addresses and BILLING keeps
                            // only billing-type ones. Guests always get an empty list.
                            when (addressBookMode) {
                                AddressBookMode.SHIPPING -> userType.topsCustomer.addresses.filter { address ->
                                    address.addressType == AddressType.SHIPPING
                                }

                                AddressBookMode.BILLING -> userType.topsCustomer.addresses.filter { address ->
                                    address.addressType == AddressType.BILLING
                                }
                            }
                        }

                        is UserType.Guest -> emptyList()
                    }
                    // The default address is set before the view state, and it is matched against
                    // the argument's selected id, not the current selectedAddressIdLiveData value.
                    updateDefaultAddress(addresses)
                    value =
                        (value?.copy(addresses = addresses)) ?: run {
                            AddressBookViewState(addresses = addresses)
                        }
                }
            }
        }
    }

    val defaultAddressLiveData by lazy {
        MutableLiveData<TopsAddress>()
    }

    val userTypeLiveData by lazy {
        MutableLiveData<UserType>()
    }

    val selectedAddressIdLiveData by lazy {
        MutableLiveData<Int>()
    }

    fun isHeaderSearchBoxFlagEnable() = featureFlagProvider.isHeaderSearchBoxFlagEnable

    fun loadInit() {
        // Seeds the selected id from the arguments, which feeds the mediator's first source.
        selectedAddressIdLiveData.value = args.selectedAddressId
    }

    fun updateUserType(userType: UserType) {
        // Skips equal values, so the mediator does not filter and emit again for the same user
        // type.
        if (userTypeLiveData.value != userType) {
            userTypeLiveData.value = userType
        }
    }

    fun updateAddressBook(
        addressId: Int,
        deliveryInfo: CoreDeliveryInfo
    ) {
        deliveryInfoMap[addressId] = deliveryInfo

        // This needs a view state to exist already. Without one, the copy is null and the LiveData
        // is set to null. For example, with addresses 1 and 2 and the map holding {2: info},
        // address 2 takes info's express and standard flags and address 1 is kept unchanged.
        addressBookViewStateLiveData.value =
            addressBookViewStateLiveData.value?.copy(
                addresses = addressBookViewStateLiveData.value?.addresses?.map { topsAddress ->
                    deliveryInfoMap[topsAddress.id]?.let {
                        topsAddress.copy(
                            isExpressAvailable = it.isExpressAvailable,
                            isStandardAvailable = it.isStandardAvailable
                        )
                    } ?: topsAddress
                }
            )
    }

    fun updateDefaultAddress(topsAddress: List<TopsAddress>) {
        // Returns null when no id matches. For ids [4, 7] with selectedAddressId 7, address 7 is
        // chosen.
        defaultAddressLiveData.value = topsAddress.firstOrNull { address ->
            address.id == args.selectedAddressId
        }
    }

    @AssistedInject.Factory
    interface Factory : ViewModelAssistedFactory<AddressBookViewModel>

    companion object {
        private val logTag: String = AddressBookViewModel::class.java.simpleName
    }
}
