/*
 * Returns the host activity's view-model store; requireActivity throws when the fragment has no
 * activity attached.
 */
package tech.valteno.tops.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProviderSecond(
    private val fragment: Fragment
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }

}
