/*
 * Returns the host activity's default factory for view models that are scoped to the activity
 * rather than the fragment.
 */
package tech.valteno.tops.instantsearch.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProvider2(private val owner: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Only valid while the fragment is attached.
        return owner.requireActivity().defaultViewModelProviderFactory
    }
}
