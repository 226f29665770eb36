/*
 * Factory function that creates a new, empty MutableLiveData holding a Boolean flag with no
 * initial value.
 */
package tech.valteno.tops.address

import androidx.lifecycle.MutableLiveData

private object IsShippingAddressLocationUpdatedLiveDataInitializer : () -> MutableLiveData<Boolean> {

    override fun invoke() = MutableLiveData<Boolean>()
}
