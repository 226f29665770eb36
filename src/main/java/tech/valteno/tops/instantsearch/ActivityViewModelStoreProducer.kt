/*
 * Returns the host activity's view model store; requireActivity throws IllegalStateException when
 * the fragment is detached.
 */
package tech.valteno.tops.instantsearch

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private class ActivityViewModelStoreProducer(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
