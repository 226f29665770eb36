/*
 * Produces creation extras for a view model scoped to the host activity, preferring the given
 * producer and otherwise falling back to the activity's default extras.
 */
package tech.valteno.tops.instantsearch

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

private class ActivityViewModelExtrasProducer(private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment) : () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: fragment.requireActivity().defaultViewModelCreationExtras
}
