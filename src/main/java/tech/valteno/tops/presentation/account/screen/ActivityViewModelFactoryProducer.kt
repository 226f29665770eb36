/*
 * Returns the host activity's default view-model factory on every call, so activity-scoped view
 * models are built by it, and throws when the fragment is detached.
 */
package tech.valteno.tops.presentation.account.screen

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

@Suppress("unused")
class ActivityViewModelFactoryProducer(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
