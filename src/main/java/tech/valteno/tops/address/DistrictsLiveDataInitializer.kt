/*
 * Factory function that creates a new, empty MutableLiveData for holding a list of District
 * models.
 */
package tech.valteno.tops.address

import androidx.lifecycle.MutableLiveData
import tech.valteno.mmonetworking.model.District

private object DistrictsLiveDataInitializer : () -> MutableLiveData<List<District>> {

    override fun invoke() = MutableLiveData<List<District>>()
}
