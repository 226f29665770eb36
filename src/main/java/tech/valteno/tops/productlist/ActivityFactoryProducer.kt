/*
 * Looks up the hosting activity's default view-model factory on each call; requireActivity throws
 * if the fragment is not attached.
 */
package tech.valteno.tops.productlist

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProducer(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
