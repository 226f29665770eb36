/*
 * Returns the host activity's ViewModelStore; requireActivity throws if the fragment is not
 * attached when this is invoked.
 */
package tech.valteno.tops.sort_filter

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(private val fragment: Fragment) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
