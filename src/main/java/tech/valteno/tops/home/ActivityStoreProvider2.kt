/*
 * Gives the view model store of the fragment's activity, fetched at each call; needs an attached
 * fragment.
 */
package tech.valteno.tops.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

public class ActivityStoreProvider2(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
