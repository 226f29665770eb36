/*
 * Gives creation extras for an activity-scoped view model: the caller's producer if one is set,
 * else the host activity's defaults.
 */
package tech.valteno.tops.instantsearch.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProducer1(private val extrasProducer: (() -> CreationExtras)?, private val owner: Fragment) :
    Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // requireActivity throws when the fragment is detached, so only call this after it is
        // attached.
        return extrasProducer?.invoke() ?: owner.requireActivity().defaultViewModelCreationExtras
    }
}
