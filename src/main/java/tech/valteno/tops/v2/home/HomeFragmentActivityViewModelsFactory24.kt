package tech.valteno.tops.v2.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the host activity's default ViewModelProvider.Factory for an activityViewModels()
 * delegate.
 */
class HomeFragmentActivityViewModelsFactory24(private val fragment:Fragment) :
    Function0<ViewModelProvider.Factory> {
    /**
     * Must run while attached; requireActivity() throws IllegalStateException if the fragment has
     * no host activity.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
