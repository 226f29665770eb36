/*
 * Callback that writes a received TopsAddress into the view model's address view state LiveData.
 */
package tech.valteno.tops.address

import tech.valteno.tops.address.model.AddressViewState
import tech.valteno.tops.address.model.TopsAddress

private class AddressViewStateUpdater constructor(private val viewModel: NewAddressViewModel) :
    (TopsAddress) -> Unit {

    override fun invoke(address: TopsAddress) {
        // An existing state is replaced by its copy(address); a null current value falls back to a
        // fresh AddressViewState(address) rather than skipping the update.
        viewModel.addressViewStateLiveData.value =
            viewModel.addressViewStateLiveData.value?.copy(address)
                ?: AddressViewState(address)
    }
}
