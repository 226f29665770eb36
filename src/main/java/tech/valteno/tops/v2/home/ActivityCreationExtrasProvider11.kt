/*
 * Supplies CreationExtras for a ViewModel lookup, returning the producer's extras when the
 * producer exists and yields non-null, else the host activity's default extras.
 */
package tech.valteno.tops.v2.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

internal class ActivityCreationExtrasProvider11(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val fragment: Fragment
) : Lambda<CreationExtras>(0),
    Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val extras: CreationExtras? = extrasProducer?.invoke()
        if (extras != null) {
            return extras
        } else {
            // requireActivity throws IllegalStateException if the fragment is not attached to an
            // activity.
            return fragment.requireActivity().defaultViewModelCreationExtras
        }
    }
}
