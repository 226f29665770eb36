/*
 * Yields creation extras for view models owned by the fragment's activity, preferring the supplied
 * producer over the activity's defaults.
 */
package tech.valteno.tops.presentation.account.screen

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

@Suppress("unused")
class ActivityCreationExtrasSupplier(private val extrasProducer: (() -> CreationExtras)?, private val fragment: Fragment) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Without a producer, the activity's defaults are used; requireActivity throws when no
        // activity is attached.
        extrasProducer?.invoke()?.also { return it }
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
