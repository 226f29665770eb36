/*
 * Returns the hosting activity's ViewModelStore, so view models fetched through it are scoped to
 * the activity.
 */
package tech.valteno.tops.productlist.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : Function0<ViewModelStore> {

    override fun invoke() = fragment.requireActivity().viewModelStore
}
