package tech.valteno.tops.v2.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the host activity's ViewModelStore for an activityViewModels() delegate.
 */
class HomeFragmentActivityViewModelsStore4(private val fragment:Fragment) :
    Function0<ViewModelStore> {
    /**
     * Uses the activity's store, so every fragment in that activity shares one ViewModel instance.
     */
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
