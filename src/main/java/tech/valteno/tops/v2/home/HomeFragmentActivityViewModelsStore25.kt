package tech.valteno.tops.v2.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the host activity's ViewModelStore for an activityViewModels() delegate.
 */
class HomeFragmentActivityViewModelsStore25(private val fragment:Fragment) :
    Function0<ViewModelStore> {
    /**
     * ViewModels kept here are shared across all fragments hosted by the same activity.
     */
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
