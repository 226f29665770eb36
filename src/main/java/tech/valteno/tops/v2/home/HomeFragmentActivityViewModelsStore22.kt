package tech.valteno.tops.v2.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the host activity's ViewModelStore for an activityViewModels() delegate.
 */
class HomeFragmentActivityViewModelsStore22(private val fragment:Fragment) :
    Function0<ViewModelStore> {
    /**
     * The store belongs to the host activity, so ViewModels survive this fragment's own
     * destruction.
     */
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
