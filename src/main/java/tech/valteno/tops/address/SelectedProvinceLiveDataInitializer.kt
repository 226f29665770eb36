/*
 * Factory function that creates a new, empty MutableLiveData for a single Province.
 */
package tech.valteno.tops.address

import androidx.lifecycle.MutableLiveData
import tech.valteno.mmonetworking.model.Province

private object SelectedProvinceLiveDataInitializer : () -> MutableLiveData<Province> {

    override fun invoke() = MutableLiveData<Province>()
}
