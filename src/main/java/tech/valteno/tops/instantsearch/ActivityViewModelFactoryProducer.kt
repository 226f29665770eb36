/*
 * Returns the host activity's default view model factory; requireActivity throws when the fragment
 * is not attached, so call it only while attached.
 */
package tech.valteno.tops.instantsearch

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

private class ActivityViewModelFactoryProducer(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
