/*
 * Returns the hosting activity's view-model store; requireActivity throws when the fragment is
 * detached.
 */
package tech.valteno.tops.productlist

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProducer2(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
