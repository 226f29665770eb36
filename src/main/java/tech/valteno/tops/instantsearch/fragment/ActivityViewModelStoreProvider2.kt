/*
 * Yields the host activity's ViewModelStore on each call; requireActivity throws if the fragment
 * is detached.
 */
package tech.valteno.tops.instantsearch.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider2(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
