/*
 * Gives the activity's ViewModelStore, letting this fragment share view models with its host
 * activity.
 */
package tech.valteno.tops.presentation.account.screen

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

@Suppress("unused")
class ActivityViewModelStoreSupplier(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
