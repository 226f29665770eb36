/*
 * Returns the hosting activity's default view model factory on each call, so the fragment must be
 * attached when invoked.
 */
package tech.valteno.tops.productlist.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {

    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
