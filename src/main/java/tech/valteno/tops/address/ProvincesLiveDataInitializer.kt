/*
 * Factory function that creates a new, empty MutableLiveData for holding a list of Province
 * models.
 */
package tech.valteno.tops.address

import androidx.lifecycle.MutableLiveData
import tech.valteno.mmonetworking.model.Province

private object ProvincesLiveDataInitializer : () -> MutableLiveData<List<Province>> {

    override fun invoke() = MutableLiveData<List<Province>>()
}
