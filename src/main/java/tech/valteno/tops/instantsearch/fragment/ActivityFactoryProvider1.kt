/*
 * Returns the host activity's default view model factory, so view models are built as the activity
 * builds them.
 */
package tech.valteno.tops.instantsearch.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProvider1(private val owner: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // This throws when the fragment is detached.
        return owner.requireActivity().defaultViewModelProviderFactory
    }
}
