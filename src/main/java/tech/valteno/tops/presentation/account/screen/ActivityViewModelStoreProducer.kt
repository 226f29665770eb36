/*
 * Returns the host activity's ViewModelStore, so view models fetched through it outlive this
 * fragment.
 */
package tech.valteno.tops.presentation.account.screen

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

@Suppress("unused")
class ActivityViewModelStoreProducer(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
