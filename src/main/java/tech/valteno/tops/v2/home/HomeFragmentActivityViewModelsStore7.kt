package tech.valteno.tops.v2.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the host activity's ViewModelStore for an activityViewModels() delegate.
 */
class HomeFragmentActivityViewModelsStore7(private val fragment:Fragment) :
    Function0<ViewModelStore> {
    /**
     * Activity-scoped store: the ViewModel outlives this fragment and is shared with sibling
     * fragments.
     */
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
