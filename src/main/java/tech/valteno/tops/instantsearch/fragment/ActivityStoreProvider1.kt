/*
 * Hands out the host activity's view model store, so stored view models live as long as the
 * activity.
 */
package tech.valteno.tops.instantsearch.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProvider1(private val owner: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Throws if the fragment is detached.
        return owner.requireActivity().viewModelStore
    }
}
