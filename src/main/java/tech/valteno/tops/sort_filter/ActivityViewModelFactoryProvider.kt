/*
 * Returns, on each call, the default ViewModel factory of the activity hosting the fragment;
 * requireActivity throws if the fragment has no activity.
 */
package tech.valteno.tops.sort_filter

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryProvider(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
