package tech.valteno.tops.v2.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the host activity's default ViewModelProvider.Factory for an activityViewModels()
 * delegate.
 */
class HomeFragmentActivityViewModelsFactory27(private val fragment:Fragment) :
    Function0<ViewModelProvider.Factory> {
    /**
     * Invoked lazily by the delegate; requireActivity() throws unless the fragment is attached at
     * that moment.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
