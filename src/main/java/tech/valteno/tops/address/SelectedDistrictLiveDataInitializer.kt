/*
 * Factory function that creates a new, empty MutableLiveData for a single District.
 */
package tech.valteno.tops.address

import androidx.lifecycle.MutableLiveData
import tech.valteno.mmonetworking.model.District

private object SelectedDistrictLiveDataInitializer : () -> MutableLiveData<District> {

    override fun invoke() = MutableLiveData<District>()
}
