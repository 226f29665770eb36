/*
 * Supplies the fragment's activity view model store each call, so the fragment must be attached
 * then.
 */
package tech.valteno.tops.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

public class ActivityStoreProvider4(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
