/*
 * Factory function that creates a new, empty MutableLiveData for a single TopsAddress.
 */
package tech.valteno.tops.address

import androidx.lifecycle.MutableLiveData
import tech.valteno.tops.address.model.TopsAddress

private object TopsAddressLiveDataInitializer : () -> MutableLiveData<TopsAddress> {

    override fun invoke() = MutableLiveData<TopsAddress>()
}
