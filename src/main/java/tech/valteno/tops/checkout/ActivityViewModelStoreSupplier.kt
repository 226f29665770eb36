/*
 * Supplies the host activity's ViewModelStore, so view models resolved through it are shared
 * across that activity.
 */
package tech.valteno.tops.checkout

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreSupplier(
    private val fragment: Fragment,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // requireActivity throws while the fragment is detached.
        return fragment.requireActivity().viewModelStore
    }
}
