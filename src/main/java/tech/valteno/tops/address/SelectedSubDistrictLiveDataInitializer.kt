/*
 * Factory function that creates a new, empty MutableLiveData for a single SubDistrict model.
 */
package tech.valteno.tops.address

import androidx.lifecycle.MutableLiveData
import tech.valteno.mmonetworking.model.SubDistrict

private object SelectedSubDistrictLiveDataInitializer : () -> MutableLiveData<SubDistrict> {

    override fun invoke() = MutableLiveData<SubDistrict>()
}
