/*
 * Gives creation extras from the optional producer, falling back to the host activity's default
 * extras when the producer is null.
 */
package tech.valteno.tops.instantsearch.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProducer2(private val extrasProducer: (() -> CreationExtras)?, private val owner: Fragment) :
    Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // This throws if the fragment has no activity yet, because requireActivity is used.
        return extrasProducer?.invoke() ?: owner.requireActivity().defaultViewModelCreationExtras
    }
}
