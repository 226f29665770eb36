/*
 * Hands back the host activity's default view-model factory each time, so view models shared with
 * the activity use its construction rules.
 */
package tech.valteno.tops.presentation.account.screen

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

@Suppress("unused")
class ActivityViewModelFactorySupplier(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
