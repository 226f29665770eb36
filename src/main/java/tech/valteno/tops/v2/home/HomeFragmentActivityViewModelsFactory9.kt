package tech.valteno.tops.v2.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the host activity's default ViewModelProvider.Factory for an activityViewModels()
 * delegate.
 */
class HomeFragmentActivityViewModelsFactory9(private val fragment:Fragment) :
    Function0<ViewModelProvider.Factory> {
    /**
     * Activity-level factory; requireActivity() throws IllegalStateException when called before
     * attach or after detach.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
