/*
 * Factory function that creates a new, empty MutableLiveData for holding a list of SubDistrict
 * models.
 */
package tech.valteno.tops.address

import androidx.lifecycle.MutableLiveData
import tech.valteno.mmonetworking.model.SubDistrict

private object SubDistrictLiveDataInitializer : () -> MutableLiveData<List<SubDistrict>> {

    override fun invoke() = MutableLiveData<List<SubDistrict>>()
}
