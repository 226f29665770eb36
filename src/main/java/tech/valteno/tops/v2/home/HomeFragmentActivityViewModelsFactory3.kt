package tech.valteno.tops.v2.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the host activity's default ViewModelProvider.Factory for an activityViewModels()
 * delegate.
 */
class HomeFragmentActivityViewModelsFactory3(private val fragment:Fragment) :
    Function0<ViewModelProvider.Factory> {
    /**
     * Resolved lazily by the delegate; throws IllegalStateException if the fragment is not
     * attached to an activity yet.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
