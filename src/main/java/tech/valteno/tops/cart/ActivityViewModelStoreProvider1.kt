/*
 * Returns the host activity's ViewModel store, so ViewModels fetched through it live at activity
 * scope.
 */
package tech.valteno.tops.cart

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider1(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
