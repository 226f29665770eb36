/*
 * Returns the host activity's view model store, read when invoked; throws if the fragment is
 * detached.
 */
package tech.valteno.tops.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

public class ActivityStoreProvider1(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
