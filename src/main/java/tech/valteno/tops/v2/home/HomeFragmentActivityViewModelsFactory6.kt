package tech.valteno.tops.v2.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the host activity's default ViewModelProvider.Factory for an activityViewModels()
 * delegate.
 */
class HomeFragmentActivityViewModelsFactory6(private val fragment:Fragment) :
    Function0<ViewModelProvider.Factory> {
    /**
     * Called only when the delegate first creates the ViewModel; requireActivity() throws if the
     * fragment is detached.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
