/*
 * Factory function that creates a new, empty MutableLiveData for an Android Address; it starts
 * with no value.
 */
package tech.valteno.tops.address

import android.location.Address
import androidx.lifecycle.MutableLiveData

private object AddressMappingLiveDataInitializer : () -> MutableLiveData<Address> {

    override fun invoke() = MutableLiveData<Address>()
}
