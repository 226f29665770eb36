/*
 * Returns the producer's creation extras when it yields non-null; otherwise it returns the host
 * activity's defaults.
 */
package tech.valteno.tops.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val fragment: Fragment
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        // Reaching the fallback throws if the fragment has no activity.
        return extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }

}
