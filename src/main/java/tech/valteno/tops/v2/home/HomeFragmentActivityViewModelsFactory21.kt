package tech.valteno.tops.v2.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the host activity's default ViewModelProvider.Factory for an activityViewModels()
 * delegate.
 */
class HomeFragmentActivityViewModelsFactory21(private val fragment:Fragment) :
    Function0<ViewModelProvider.Factory> {
    /**
     * Evaluated on first ViewModel access, not at construction, so the fragment must be attached
     * by then.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
